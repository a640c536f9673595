package a.a.e.c;

public class a_2 implements h
{
	private a.a.e.b.b.c value;

	public a_2()
	{
	}

	public a_2(a.a.e.b.b.c value)
	{
		this.value = value;
	}

	public a.a.e.b.b.c getValue()
	{
		return value;
	}
}
