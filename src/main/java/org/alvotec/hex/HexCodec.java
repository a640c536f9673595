/*
 * Converts bytes to upper-case two-character hex text and back, using two lookup tables built once
 * in the static initializer: an array indexed by unsigned byte value for encoding, and a Hashtable
 * from hex pair to Byte for decoding. Decoding first passes input through normalize so that
 * lower-case letters match the upper-case table keys. The instance decode only delegates to the
 * static decodeHex, so the key handed to the constructor goes to Codec and plays no part here.
 */
package org.alvotec.hex;

import java.util.Hashtable;

import org.alvotec.core.CodecException;
import org.alvotec.core.Codec;
import org.alvotec.util.ByteUtils;

/**
 * Generic hex encoder decoder.
 */
 
public class HexCodec extends Codec
{
	private static String byteToHex[] ;
	private static Hashtable hexToByte ;
	
	static private String errorPrefix = "" ;
	
	static 
	{
		byteToHex = new String[256] ;
		hexToByte = new Hashtable() ;
		
		// initHexTable must run first, because initByteTable reads the strings it stores in
		// byteToHex.
		initHexTable() ;	
		initByteTable() ;		
	}

	public HexCodec( byte[] key )
	{
		super( key ) ;
	}
	
	public static byte[] encodeHex( byte[] cooked )
	{
		StringBuffer bb = new StringBuffer(cooked.length * 2) ;
		
		for (int i=0; i<cooked.length; i++)
		{
			int b = cooked[i] ;
			// Java bytes are signed, so -1 becomes 255 and selects "FF"; without the shift the
			// array index would be negative.
			if (b < 0)
			{
			b = b + 256 ;
			}
			bb.append( byteToHex[b] ) ;
		}

		// The hex text is turned back into bytes with the platform default charset.
		return bb.toString().getBytes() ;
	}

	public static byte[] decodeHex( byte[] rawb ) throws CodecException
	{
	 	rawb = normalize(rawb) ;

		// Each pair of input characters yields one output byte; for example "7f" is normalized to
		// "7F" and looked up as 127.
		byte[] cookedb = new byte[rawb.length / 2] ;
		int cookedIndex = 0 ;

	 	for (int i=0; i<rawb.length; i += 2)
	 	{
	 		StringBuffer b = new StringBuffer(2) ;
	 		b.append( (char)rawb[i] ) ;
	 		b.append( (char)rawb[i+1] ) ;

	 		Byte cb = (Byte)hexToByte.get(b.toString()) ;
	 		
	 		// A pair outside 00..FF, such as "G1", has no table entry, so decoding stops and the
	 		// offending pair goes into the message.
	 		if (cb == null)
	 		{
	 			throw new CodecException( errorPrefix + b.toString() + "" ) ;
	 		} 

			cookedb[cookedIndex++] = cb.byteValue() ;
		}
		return cookedb ;
	}

	public byte[] decode( byte[] rawb ) throws CodecException
	{
		// Delegates to the static decoder, which uses the shared tables rather than this codec's
		// key.
		return decodeHex( rawb ) ;
	}

	// Pads odd-length input and upper-cases the hex letters, working on a copy.
	protected static byte[] normalize(byte[] rawb)
	{
		byte[] fixedb ;
		if ((rawb.length % 2) != 0)
		{
			byte[] noise = "".getBytes() ;
			fixedb = ByteUtils.concat( noise, rawb ) ;
		} 
		else
		{
			fixedb = new byte[rawb.length] ;
			System.arraycopy( rawb, 0, fixedb, 0, rawb.length) ;
		}

		for (int i=0; i<fixedb.length; i++)
		{
			// Only a..f are rewritten, because the decode table holds upper-case keys only; every
			// other character is left as it is.
			switch ((char)fixedb[i])
			{
				case 'a': fixedb[i] = (byte)'A' ; break ;
				case 'b': fixedb[i] = (byte)'B' ; break ;
				case 'c': fixedb[i] = (byte)'C' ; break ;
				case 'd': fixedb[i] = (byte)'D' ; break ;
				case 'e': fixedb[i] = (byte)'E' ; break ;
				case 'f': fixedb[i] = (byte)'F' ; break ;
			}
		}

		return fixedb ;
	}

	protected static char[] hexDigits()
	{
		char digits[] = new char[16] ;

		digits[0] = '0' ;
		digits[1] = '1' ;
		digits[2] = '2' ;
		digits[3] = '3' ;
		digits[4] = '4' ;
		digits[5] = '5' ;
		digits[6] = '6' ;
		digits[7] = '7' ;
		digits[8] = '8' ;
		digits[9] = '9' ;
		digits[10] = 'A' ;
		digits[11] = 'B' ;
		digits[12] = 'C' ;
		digits[13] = 'D' ;
		digits[14] = 'E' ;
		digits[15] = 'F' ;

		return digits ;
	}

	private static void initHexTable()
	{
		char[] digits = hexDigits() ;
		
		int m = 0 ;
		// The outer digit is the high nibble and the inner the low nibble, so m = i*16 + j; i=10,
		// j=11 gives index 171 and "AB".
		for (int i=0; i<16; i++)
		{
			for (int j=0; j<16; j++)
			{
				StringBuffer b = new StringBuffer(2) ;
				b.append( digits[i] ) ;
				b.append( digits[j] ) ;
				byteToHex[m++] = b.toString() ;
			}
		}
	}

	private static void initByteTable()
	{
		for (int i=0; i<byteToHex.length; i++)
		{
		byte b ;
		// Indexes above 127 wrap to negative bytes, so "FF" at 255 maps to -1, undoing the shift
		// in encodeHex.
		if (i > Byte.MAX_VALUE)
		{
		b = (byte)(i - 256) ;
		} 
		else
		{
		b = (byte)i ;
		}
		hexToByte.put( byteToHex[i], new Byte(b) ) ;
		}
	}

}
