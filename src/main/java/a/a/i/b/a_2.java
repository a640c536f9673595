package a.a.i.b;

public interface a_2
{
}
