package a.a.e.b.b;

public interface c
{
}
