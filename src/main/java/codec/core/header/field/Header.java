/*
 * A fixed-size byte field. Its length is set at construction, and every read and write moves
 * exactly that many bytes and returns the length as the count. Positions out of range in either
 * direction surface as codec errors.
 */
package codec.core.header.field;

import codec.core.bytes.ByteArrays;
import codec.core.bytes.ByteRangeException;
import codec.core.error.CodecException;

import java.io.Serializable;

/**
 * A field of a fixed number of bytes.
 */

public class Header implements Cloneable, Serializable
{

  private int length;
  private byte[] value;


  public Header (int length)
  {
    this.length = length;
    this.value = new byte[length];
  }


  public int computeSize()
  {
    return length;
  }


  public byte[] getValue()
  {
    return value;
  }


  public int readFrom (byte[] bytes, int offset) throws CodecException
  {
    try
    {
      // Swaps in a fresh copy instead of filling the old array, so an array obtained earlier from
      // getValue keeps its old bytes.
      this.value = ByteArrays.extract (bytes, offset, length);
    }
    catch (ByteRangeException ex)
    {
      throw new CodecException (ex.toString());
    }
    return length;
  }


  public int writeTo (byte[] bytes, int offset) throws CodecException
  {
    try
    {
      System.arraycopy (value, 0, bytes, offset, length);
    }
    catch (IndexOutOfBoundsException ex)
    {
      throw new CodecException (ex.toString());
    }
    return length;
  }


  public Object clone()
  {
    try
    {
      Header copy = (Header)super.clone();
      // Copies the array as well, so the clone and the original never share bytes.
      copy.value = (byte[])value.clone();
      return copy;
    }
    catch (CloneNotSupportedException ex)
    {
      return null;
    }
  }
}
