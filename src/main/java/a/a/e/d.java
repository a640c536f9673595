package a.a.e;

public class d extends Exception
{
	public d(String message, Throwable cause)
	{
		super(message, cause);
	}
}
