/*
 * Contract for a cloneable block that sizes itself, reads and writes itself in byte arrays from an
 * offset or from the start, copies out its bytes and converts to a history record.
 */
package a.a.e.a;

import codec.core.error.CodecException;

public interface HistoryBlock extends Cloneable
{
	a.a.e.c.HistoryRecord toRecord() throws a.a.e.RecordException;

	int computeSize();

	int readFrom(byte[] stream, int offset) throws CodecException;

	int readFrom(byte[] stream) throws CodecException;

	int writeTo(byte[] stream, int offset) throws CodecException;

	int writeTo(byte[] stream) throws CodecException;

	byte[] toBytes() throws CodecException;

	Object clone();
}
