package players.sports.football.past;

import a.a.e.a.h;

public class PrimaryParams implements h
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
