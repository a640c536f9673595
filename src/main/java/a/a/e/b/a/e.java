package a.a.e.b.a;

import codec.core.error.CodecException;

public interface e
{
	Object a_5() throws a.a.e.b.c;

	int a();

	int a(byte[] stream, int offset) throws CodecException;

	int b(byte[] stream, int offset) throws CodecException;

	Object clone();
}
