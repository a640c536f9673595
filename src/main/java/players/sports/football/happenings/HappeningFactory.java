/*
 * Single shared factory that hands out copies of a stored BinaryParams and TimeoutParams
 * prototype. Each copy method clones the prototype when one has been set and otherwise builds a
 * default instance, so callers get their own object rather than the stored one.
 */
package players.sports.football.happenings;

import a.a.i.a.TimeoutParameters;

public class HappeningFactory implements a.a.i.a.ParametersFactory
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

	public a.a.i.a.BinaryParameters copyBinaryParams()
	{
		if (binaryParams != null)
		{
			// The result may be null, because BinaryParams.clone returns null when cloning is not
			// supported.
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

	public TimeoutParameters copyTimeoutParams()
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
