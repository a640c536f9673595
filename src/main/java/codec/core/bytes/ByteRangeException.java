/*
 * A checked exception for a byte range that falls outside an array.
 */
package codec.core.bytes;

public class ByteRangeException extends Exception
{

  public ByteRangeException (String message)
  {
    super (message);
  }
}
