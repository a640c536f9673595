/*
 * Checks that hex encoding gives upper-case digit pairs, that decoding accepts either case, and
 * that a pair with a non-hex digit fails.
 */
package org.alvotec.hex;

import static org.junit.Assert.*;

import org.alvotec.core.CodecException;
import org.junit.Test;

public class HexCodecTest
{
	@Test
	public void encodesAndDecodesBack() throws CodecException
	{
		byte[] bytes = { 0, 10, (byte)0xab, (byte)0xff } ;

		assertEquals( "000AABFF", new String(HexCodec.encodeHex( bytes )) ) ;
		// The codec is built with a null key, and decoding is expected to work without one.
		assertArrayEquals( bytes, new HexCodec(null).decode( "000aAbfF".getBytes() ) ) ;
	}

	@Test(expected = CodecException.class)
	public void nonHexPairFails() throws CodecException
	{
		new HexCodec(null).decode( "0G".getBytes() ) ;
	}
}
