package a.a.e.a;

import codec.core.error.CodecException;

public interface b extends Cloneable
{
	a.a.e.c.h a_5() throws a.a.e.d;

	int a();

	int a(byte[] stream, int offset) throws CodecException;

	int a(byte[] stream) throws CodecException;

	int b(byte[] stream, int offset) throws CodecException;

	int b(byte[] stream) throws CodecException;

	byte[] a_4() throws CodecException;

	Object clone();
}
