/*
 * Copies a bounded slice out of a byte array and rejects bad ranges with a checked exception.
 */
package codec.core.bytes;

public class ByteArrays
{

  public static byte[] extract (byte[] bytes, int offset, int length) throws ByteRangeException
  {
    // The bound is tested as bytes.length - length so that a large offset plus length cannot
    // overflow. For example, offset 2 and length 2 on a 3-byte array fail because 2 > 1.
    if (offset < 0 || length < 0 || offset > bytes.length - length)
    {
      throw new ByteRangeException (offset + "+" + length + " > " + bytes.length);
    }
    byte[] part = new byte[length];
    System.arraycopy (bytes, offset, part, 0, length);
    return part;
  }
}
