/*
 * A stateless parameters object. Its clone is a shallow Object copy, which is never null because
 * the type is Cloneable.
 */
package players.sports.football.past;

import a.a.e.a.SecondaryParameters;

public class SecondaryParams implements SecondaryParameters
{
	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			return null;
		}
	}
}
