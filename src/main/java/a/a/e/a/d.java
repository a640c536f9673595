package a.a.e.a;

public interface d extends Cloneable
{
}
