package a.a.i.b;

public class c implements a_2
{
	private long timeout;

	public c(long timeout)
	{
		this.timeout = timeout;
	}

	public long getTimeout()
	{
		return timeout;
	}
}
