package a.a.i.a;

import codec.core.error.CodecException;

public interface b extends Cloneable
{
	a.a.i.b.a_2 a_5();

	int a();

	int a(byte[] stream, int offset) throws CodecException;

	int a(byte[] stream) throws CodecException;

	int b(byte[] stream, int offset) throws CodecException;

	int b(byte[] stream) throws CodecException;

	byte[] a_4() throws CodecException;

	Object clone();
}
