package a.a.e.a;

public interface c extends Cloneable
{
}
