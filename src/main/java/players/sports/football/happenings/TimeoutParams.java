/*
 * Holds a non-negative timeout that can be turned into a value object, plus a byte payload that is
 * read from and written back to byte arrays. The payload length must be set with setByteCount
 * before readFrom, which extracts that many bytes at the offset; writeTo and toBytes then emit
 * whatever was last read. Equality looks only at the timeout, not at the payload.
 */
package players.sports.football.happenings;

import a.a.i.a.TimeoutParameters;
import codec.core.bytes.ByteArrays;
import codec.core.bytes.ByteRangeException;
import codec.core.error.CodecException;

public class TimeoutParams implements TimeoutParameters
{
	private static final long DEFAULT_TIMEOUT = 4000L;
	private long timeout;
	
	private static String[] errorMessages = {"".intern(),"".intern()};

	private int byteCount=0;

	private byte[] data=new byte[0];

	public TimeoutParams()
	{
		this(DEFAULT_TIMEOUT);
	}

	public TimeoutParams(long timeout)
	{
		setTimeout(timeout);
	}
	
	public long getTimeout()
	{
		return timeout;
	}
	
	/**
	 * Negative values are replaced by the 4000 default instead of being rejected, so
	 * setTimeout(-1) leaves 4000, while 0 is kept.
	 */
	public void setTimeout(long timeout)
	{
		if (timeout >= 0)
		{
			this.timeout = timeout;
		}
		else
		{
			this.timeout = DEFAULT_TIMEOUT;
		}
	}

	public boolean equals(Object parameters)
	{
		try
		{
			if (parameters == null)
			{
				return false;
			}

			TimeoutParams myParams = (TimeoutParams)parameters;
			return this.getTimeout() == myParams.getTimeout();
		}
		catch (ClassCastException e)
		{
			return false;
		}
	}

	public a.a.i.b.ParametersValue toValue()
	{
		return new a.a.i.b.TimeoutValue(timeout);
	}

	public void setByteCount(int n)
	{
		this.byteCount=n;
	}

	public int computeSize()
	{
		return byteCount;
	}

	/**
	 * Consumes byteCount bytes starting at offset and returns that count; a range failure is
	 * rethrown as CodecException with the original message appended.
	 */
	public int readFrom(byte[] stream, int offset) throws CodecException
	{
		int ptr1=0;
		try
		{
			data=ByteArrays.extract(stream,offset+ptr1,byteCount);
			ptr1+=byteCount;
		}
		catch(ByteRangeException ex)
		{
			throw new CodecException(errorMessages[0]+ex.toString());
		}
		return ptr1;
	}

	public int readFrom(byte[] stream) throws CodecException
	{
		return readFrom(stream, 0);
	}

	/**
	 * Writes the last-read payload, which is empty before any read, and returns its length; any
	 * copy failure becomes a CodecException.
	 */
	public int writeTo(byte[] stream, int offset) throws CodecException
	{
		int ptr2=0;
		try
		{
			System.arraycopy(data,0,stream,offset+ptr2,data.length);
			ptr2+=data.length;
		}
		catch(Exception ex)
		{
			throw new CodecException(errorMessages[1]+ex.toString());
		}
		return ptr2;
	}

	public int writeTo(byte[] stream) throws CodecException
	{
		return writeTo(stream, 0);
	}

	public byte[] toBytes() throws CodecException
	{
		// byteCount sets the buffer size: a shorter payload is trimmed to its length below, while
		// a longer one makes writeTo throw.
		int length = computeSize();
		if (length == 0)
		{
			return new byte[0];
		}
		byte[] result = new byte[length];
		int finalOffset = writeTo(result, 0);
		// shrink to the number of bytes actually written
		if (finalOffset < result.length)
		{
			byte[] truncatedResult = new byte[finalOffset];
			System.arraycopy(result, 0, truncatedResult, 0, finalOffset);
			result = truncatedResult;
		}
  		
		return result;
	}

	/**
	 * The shallow copy shares the payload array with the original; null is returned if cloning is
	 * not supported.
	 */
	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			return null;
		}
	}
}
