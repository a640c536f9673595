/*
 * Represents a history block made of an optional inner block followed by its own byte payload.
 * readFrom and writeTo both handle the inner block first at the given offset and the own payload
 * right after it, so the byte layout is the inner bytes, then the own bytes. computeSize adds
 * ownLength to the inner block's size, and toBytes uses that sum to size its buffer. toRecord
 * wraps the inner block's value in a ValueRecord, or builds an empty one when there is no inner
 * block. Cloning also clones the inner block.
 */
package players.sports.football.past;

import a.a.e.c.HistoryRecord;
import codec.core.bytes.ByteArrays;
import codec.core.bytes.ByteRangeException;
import codec.core.error.CodecException;
import codec.core.logging.LogManager;

public class CompositeBlock implements a.a.e.a.HistoryBlock
{
	private a.a.e.b.a.InnerBlock inner = null;

	private int ownLength = 0;
	
	private static String[] errorMessages = {"".intern(),"".intern(),"".intern(),"".intern(),"".intern()};

	private byte[] data=new byte[0];

	public CompositeBlock()
	{
		this(null);
	}

	public CompositeBlock(a.a.e.b.a.InnerBlock inner)
	{
		setInner(inner);
	}

	public void setInner(a.a.e.b.a.InnerBlock inner)
	{
		this.inner = inner;
	}

	public a.a.e.b.a.InnerBlock getInner()
	{
		return inner;
	}

	/**
	 * A conversion failure from the inner block, or a value that is not an InnerValue, is rethrown
	 * as RecordException with the cause attached.
	 */
	public HistoryRecord toRecord() throws a.a.e.RecordException
	{
		HistoryRecord result;
		if (getInner() == null)
		{
			result = new a.a.e.c.ValueRecord();
		}
		else
		{
			try
			{
				result = new a.a.e.c.ValueRecord(
					(a.a.e.b.b.InnerValue)getInner().toValue());
			}
			catch (a.a.e.b.ValueException ee)
			{
				throw new a.a.e.RecordException(errorMessages[1],ee);
			}
			catch (ClassCastException cce)
			{
				throw new a.a.e.RecordException(errorMessages[2],cce);
			}
		}
		return result;
	}

	public void setOwnLength(int n)
	{
		this.ownLength=n;
	}

	// own length plus the length of the inner block, if any
	public int computeSize()
	{
		int result = ownLength;
		if (getInner() != null)
		{
			result += getInner().computeSize();
		}
		return result;
	}

	/**
	 * Only the inner blocks are compared; ownLength and the payload are ignored. Two blocks
	 * without inner blocks are equal, and a block without one never equals a block that has one.
	 */
	public boolean equals(Object o)
	{
		if (o == null)
		{
			return false;
		}
		try
		{
			CompositeBlock other = (CompositeBlock)o;
			return ((getInner() == null) && (other.getInner() == null)) 
				|| (getInner() != null && getInner().equals(other.getInner()));
		}
		catch (ClassCastException cce)
		{
			return false;
		}
	}

	/**
	 * Example: with an inner block that consumes 8 bytes and ownLength 4, reading at offset 10
	 * gives the inner block bytes 10 to 17, stores bytes 18 to 21 as the payload, and returns 12.
	 */
	public int readFrom(byte[] stream, int offset) throws CodecException
	{
		int ptr1=0;
		if(getInner() != null)
			ptr1+=getInner().readFrom(stream,offset+ptr1);
		try
		{
			data=ByteArrays.extract(stream,offset+ptr1,ownLength);
			ptr1+=ownLength;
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
	 * The own part written is the payload from the last readFrom, not ownLength bytes, so before
	 * any read only the inner block is written.
	 */
	public int writeTo(byte[] stream, int offset) throws CodecException
	{
		int ptr2=0;
		if(getInner() != null)
			ptr2+=getInner().writeTo(stream,offset+ptr2);
		try
		{
			System.arraycopy(data,0,stream,offset+ptr2,data.length);
			ptr2+=data.length;
		}
		catch(Exception ex)
		{
			throw new CodecException(errorMessages[4]+ex.toString());
		}
		return ptr2;
	}

	public int writeTo(byte[] stream) throws CodecException
	{
		return writeTo(stream, 0);
	}

	public byte[] toBytes() throws CodecException
	{
		// If the inner block writes less than computeSize expects, the buffer is trimmed below; if
		// more is written, writeTo fails on the copy.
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
	 * Object.clone would leave the copy sharing the inner block, so it is replaced with a clone;
	 * the payload array is still shared. On failure an error is logged and null is returned.
	 */
	public Object clone()
	{
		try
		{
			CompositeBlock result = (CompositeBlock)super.clone();
			if (getInner() != null)
			{
				result.setInner((a.a.e.b.a.InnerBlock) getInner().clone());
			}
			return result;
		}
		catch (CloneNotSupportedException cnse)
		{
			LogManager.getInstance().getLoggerFactory().getLogger(getClass().getName())
				.error(errorMessages[3]);
			return null;
		}
	}
}
