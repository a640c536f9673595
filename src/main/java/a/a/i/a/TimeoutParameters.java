/*
 * Contract for cloneable timeout parameters with the same byte operations: sized, read and written
 * at an offset or from the start, and converted to a value or a byte array.
 */
package a.a.i.a;

import codec.core.error.CodecException;

public interface TimeoutParameters extends Cloneable
{
	a.a.i.b.ParametersValue toValue();

	int computeSize();

	int readFrom(byte[] stream, int offset) throws CodecException;

	int readFrom(byte[] stream) throws CodecException;

	int writeTo(byte[] stream, int offset) throws CodecException;

	int writeTo(byte[] stream) throws CodecException;

	byte[] toBytes() throws CodecException;

	Object clone();
}
