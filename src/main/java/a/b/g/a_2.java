package a.b.g;

public class a_2 extends java.applet.Applet
{
}
