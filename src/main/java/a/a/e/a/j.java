package a.a.e.a;

public interface j extends Cloneable
{
}
