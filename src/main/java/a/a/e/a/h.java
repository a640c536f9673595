package a.a.e.a;

public interface h extends Cloneable
{
}
