/*
 * A checked exception that carries only a message string.
 */
package a.a.e.b;

public class ValueException extends Exception
{
	public ValueException(String message)
	{
		super(message);
	}
}
