package players.sports.football.past;

import a.a.e.a.j;

public class SecondaryParams implements j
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
