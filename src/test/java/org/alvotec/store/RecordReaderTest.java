/*
 * Builds record streams, turns them into hex, and checks that the reader fills a byte map from
 * them and reports bad input as an IOException.
 */
package org.alvotec.store;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.alvotec.hex.HexCodec;
import org.junit.Test;

public class RecordReaderTest
{
	/**
	 * Each pair is written as a big-endian int length and the bytes of the name, then the same for
	 * the value. A non-negative nameLength replaces the name's real length so the header can be
	 * made wrong. For example, "id","42" gives 00000002 6964 00000002 3432 before hex encoding.
	 */
	private static byte[] records( int nameLength, String... pairs ) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream() ;
		DataOutputStream out = new DataOutputStream( bytes ) ;
		for (int i=0; i<pairs.length; i += 2)
		{
			out.writeInt( nameLength < 0 ? pairs[i].length() : nameLength ) ;
			out.writeBytes( pairs[i] ) ;
			out.writeInt( pairs[i+1].length() ) ;
			out.writeBytes( pairs[i+1] ) ;
		}
		return HexCodec.encodeHex( bytes.toByteArray() ) ;
	}

	private static ByteMap read( byte[] hex ) throws IOException
	{
		return new RecordReader().read( new ByteArrayInputStream( hex ) ) ;
	}

	@Test
	public void readsRecordsIntoAByteMap() throws IOException
	{
		ByteMap map = read( records( -1, "name", "ada", "id", "42" ) ) ;

		assertEquals( 2, map.size() ) ;
		assertArrayEquals( "ada".getBytes(), map.get( "name" ) ) ;
		// The id value is expected back as a string through the properties view.
		assertEquals( "42", map.toProperties().getProperty( "id" ) ) ;
	}

	@Test
	public void badInputEndsInIOException() throws IOException
	{
		byte[] whole = records( -1, "name", "ada" ) ;
		byte[] cut = new byte[whole.length - 2] ;
		System.arraycopy( whole, 0, cut, 0, cut.length ) ;
		// Three bad inputs: hex cut short by one byte's pair, a declared name length of 1001 with
		// only four name bytes behind it, and text that is not hex.
		byte[][] inputs = { cut, records( 1001, "name", "ada" ), "00ZZ".getBytes() } ;

		for (int i=0; i<inputs.length; i++)
		{
			try
			{
				read( inputs[i] ) ;
				fail( "input " + i ) ;
			}
			catch (IOException expected)
			{
			}
		}
	}

	@Test
	public void equalsTellsMapsApart()
	{
		ByteMap a = new ByteMap() ;
		ByteMap b = new ByteMap() ;
		a.put( "k", new byte[] { 1 } ) ;
		b.put( "k", new byte[] { 1 } ) ;
		// Equality is expected to compare array contents, not references, so equal bytes are equal
		// and a changed byte is not.
		assertTrue( a.equals( b ) ) ;

		b.put( "k", new byte[] { 2 } ) ;
		assertFalse( a.equals( b ) ) ;
	}
}
