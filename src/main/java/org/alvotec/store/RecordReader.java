/*
 * Parses encoded name/value records from a stream or buffer into a ByteMap. Input is read whole,
 * then decoded by the configured Codec, which is a HexCodec when none is given. The decoded bytes
 * are walked one record at a time, and every length is checked against the bytes that remain. Any
 * codec or format failure surfaces as an IOException, and records parsed before the failure stay
 * in the map.
 */
package org.alvotec.store;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.alvotec.core.CodecException;
import org.alvotec.core.Codec;
import org.alvotec.hex.HexCodec;
import org.alvotec.util.ByteUtils;

public class RecordReader 
{
	private Codec codec ; 
	
	private static String[] messages = new String[]
	{
"",
"",
"",
"",
"",
"",
"",
	} ;
	
	public RecordReader()
	{
		// A null codec passes through setCodec, which substitutes a HexCodec with a null key.
		this( (Codec)null ) ;
	}
	
	public RecordReader( Codec codec )
	{
		setCodec( codec ) ;
	}

	public RecordReader( byte[] codec )
	{
		// The array is used as the key of a new HexCodec, not as a codec.
		setCodec( new HexCodec(codec) ) ;
	}

 	protected void setCodec( Codec codec )
	{
		if (codec != null)
		{
			this.codec = codec ;
		} 
		else 
		{
			this.codec = new HexCodec(null) ;
		}
	}
	
	protected Codec getCodec()
	{
		return codec ;
	}

	public ByteMap read( InputStream in ) throws IOException
	{
		ByteMap map = new ByteMap() ;
		read( map, in ) ;
		return map ;
	}
	
	public void read( ByteMap map, InputStream in ) throws IOException
	{
		byte[] input = ByteUtils.readAll( in ) ;
		read( map, input ) ;
	}
	
	// Each record is a 4-byte name length, the name, a 4-byte value length and the value.
	public void read( ByteMap map, byte[] recordAsHex ) throws IOException
	{
		ByteArrayInputStream bufin = null ;
		
		try
		{
			byte[] recording = getCodec().decode(recordAsHex) ; 
			bufin = new ByteArrayInputStream(recording) ;
		}
		catch (CodecException codecException)
		{
			// Wrapping the codec failure lets callers handle a single exception type for both
			// decoding and format errors.
			throw new IOException(messages[1] + codecException.toString()) ;
		}
		
		// An empty decoded buffer skips the loop and leaves the map unchanged; otherwise parsing
		// continues until every byte is consumed.
		while (bufin.available() > 0)
		{
		   int len 
		= 4 ;

		   byte [] nameLengthBytes = null ;

		   // Checking available before each read makes a truncated record throw, rather than
		   // leaving a short, partly filled array.
		   if (bufin.available() < len)
		   {
			throw new IOException(messages[0]) ;
		   }

		   nameLengthBytes = new byte[len] ;
	           bufin.read(nameLengthBytes,0,len) ;

		   int nameLength 
		= ByteUtils.toInt(nameLengthBytes) ;

		   // Lengths are bounded before anything is allocated, so a corrupt length cannot request
		   // a huge array: names may be 0..1000 bytes and values 0..500000.
		   if (nameLength < 0 || nameLength > 1000)
		   {
			throw new IOException(messages[5] + nameLength) ;
		   }

		   if (bufin.available() < nameLength)
		   {
			throw new IOException(messages[6]) ;
		   }

		   byte[] nameBytes = new byte[nameLength] ;
		   bufin.read(nameBytes,0,nameLength) ;	
		   // Name bytes are turned into text with the platform default charset.
		   String name = new String(nameBytes) ;

		   len = 4 ;

		   if (bufin.available() < len)
		   {
			throw new IOException(messages[3]) ;
		   }

		   byte[] valueLengthBytes = new byte[len] ;
			bufin.read( valueLengthBytes, 0, len ) ;
		   
		   int valueLength   
		= ByteUtils.toInt(valueLengthBytes) ;

		   if (valueLength < 0  || valueLength > 500000)
		   {
			throw new IOException(messages[4] + valueLength) ;
		   } 

		   if (bufin.available() < valueLength)
		   {
			throw new IOException(messages[2]) ;
		   }

		   byte[] theValue = new byte[valueLength] ;
		   bufin.read(theValue,0,valueLength) ;

		   // A repeated name replaces the earlier value; a record with a 1-byte name and a 2-byte
		   // value consumes 4+1+4+2 = 11 bytes.
		   map.put(name, theValue) ;
	    }
}

	
}
