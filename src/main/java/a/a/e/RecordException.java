/*
 * A checked exception that wraps an underlying cause along with a message.
 */
package a.a.e;

public class RecordException extends Exception
{
	public RecordException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
