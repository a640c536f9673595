/*
 * Holds no state. Clone returns a shallow copy, and since the class is Cloneable that copy is
 * never null.
 */
package players.sports.football.past;

import a.a.e.a.PrimaryParameters;

public class PrimaryParams implements PrimaryParameters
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
