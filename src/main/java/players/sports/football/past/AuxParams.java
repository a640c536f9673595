/*
 * A parameters object with no fields, whose clone is a shallow copy that never comes back null.
 */
package players.sports.football.past;

import a.a.e.a.AuxParameters;

public class AuxParams implements AuxParameters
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
