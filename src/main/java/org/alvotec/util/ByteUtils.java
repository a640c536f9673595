/*
 * Static helpers for byte arrays: joining two arrays into a new one, comparing their contents,
 * reading a stream to its end and reading an int.
 */
package org.alvotec.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class ByteUtils
{
	public static byte[] concat( byte[] first, byte[] second )
	{
		byte[] both = new byte[first.length + second.length] ;
		System.arraycopy( first, 0, both, 0, first.length ) ;
		System.arraycopy( second, 0, both, first.length, second.length ) ;
		return both ;
	}

	public static boolean areEqual( byte[] first, byte[] second )
	{
		return Arrays.equals( first, second ) ;
	}

	public static byte[] readAll( InputStream in ) throws IOException
	{
		return in.readAllBytes() ;
	}

	// four bytes, big-endian
	public static int toInt( byte[] b )
	{
		// Reads only the first four bytes, so {0,0,1,2} gives 258, and fewer than four bytes throw
		// BufferUnderflowException.
		return ByteBuffer.wrap( b ).getInt() ;
	}
}
