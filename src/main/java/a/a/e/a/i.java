package a.a.e.a;

public interface i extends Cloneable
{
}
