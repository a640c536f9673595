/*
 * Contract for a cloneable block that sizes itself, reads and writes itself in byte arrays, copies
 * out its bytes and converts to a data record. Conversion can fail with a field value error and
 * the byte operations with a codec error.
 */
package codec.core.block.api;

import codec.core.block.record.DataRecord;
import codec.core.error.CodecException;
import codec.core.header.FieldValueException;

public interface Block extends Cloneable
{

  int computeSize();


  DataRecord toRecord() throws FieldValueException;


  int readFrom (byte[] bytes, int offset) throws CodecException;


  int readFrom (byte[] bytes) throws CodecException;


  int writeTo (byte[] bytes, int offset) throws CodecException;


  int writeTo (byte[] bytes) throws CodecException;


  byte[] toBytes() throws CodecException;


  Object clone();
}
