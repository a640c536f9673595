package a.a.i.a;

public interface a_2
{
	b a();

	d b();
}
