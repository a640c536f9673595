/*
 * A parameters object with no state, whose clone is a shallow copy and never null.
 */
package players.sports.football.past;

public class TertiaryParams implements a.a.e.a.TertiaryParameters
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
