package a.a.e.a;

public interface a_2
{
	h a();

	j b();

	d c();

	b d();

	i e();

	c f();
}
