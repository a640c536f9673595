/*
 * A checked exception with a message, declared by block-to-record conversion.
 */
package codec.core.header;

public class FieldValueException extends Exception
{

  public FieldValueException (String message)
  {
    super (message);
  }
}
