package players.sports.football.happenings;

import a.a.i.a.d;

public class HappeningFactory implements a.a.i.a.a_2
{
	private BinaryParams binaryParams;
	private TimeoutParams timeoutParams;
	
	private static HappeningFactory instance = new HappeningFactory();

	public static HappeningFactory getInstance()
	{
		return instance;
	}

	public void setBinaryParams(BinaryParams binaryParams)
	{
		this.binaryParams = binaryParams;
	}

	public a.a.i.a.b a()
	{
		if (binaryParams != null)
		{
			return (BinaryParams)binaryParams.clone();
		}
		else
		{
			return new BinaryParams();
		}
	}

	public void setTimeoutParams(TimeoutParams timeoutParams)
	{
		this.timeoutParams = timeoutParams;
	}

	public d b()
	{
		if (timeoutParams != null)
		{
			return (TimeoutParams)timeoutParams.clone();
		}
		else
		{
			return new TimeoutParams();
		}
	}

}
