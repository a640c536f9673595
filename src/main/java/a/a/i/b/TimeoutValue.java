/*
 * A parameters value that holds one timeout, fixed at construction.
 */
package a.a.i.b;

public class TimeoutValue implements ParametersValue
{
	private long timeout;

	public TimeoutValue(long timeout)
	{
		this.timeout = timeout;
	}

	public long getTimeout()
	{
		return timeout;
	}
}
