/*
 * Has no fields; clone gives a shallow copy, and because the type is Cloneable it is never null.
 */
package players.sports.football.past;

public class ExtraParams implements a.a.e.a.ExtraParameters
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
