/*
 * A checked exception with a message, thrown by the byte codec operations.
 */
package codec.core.error;

public class CodecException extends Exception
{

  public CodecException (String message)
  {
    super (message);
  }
}
