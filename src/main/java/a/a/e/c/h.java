package a.a.e.c;

public interface h
{
}
