/*
 * Contract for a cloneable block that sizes, reads and writes itself at an offset and yields a
 * value.
 */
package a.a.e.b.a;

import codec.core.error.CodecException;

public interface InnerBlock
{
	Object toValue() throws a.a.e.b.ValueException;

	int computeSize();

	int readFrom(byte[] stream, int offset) throws CodecException;

	int writeTo(byte[] stream, int offset) throws CodecException;

	Object clone();
}
