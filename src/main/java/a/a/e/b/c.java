package a.a.e.b;

public class c extends Exception
{
	public c(String message)
	{
		super(message);
	}
}
