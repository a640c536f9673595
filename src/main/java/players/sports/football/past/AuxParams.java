package players.sports.football.past;

import a.a.e.a.i;

public class AuxParams implements i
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
