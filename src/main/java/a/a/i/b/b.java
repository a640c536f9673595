package a.a.i.b;

public class b implements a_2
{
	private int width;
	private int height;

	public b(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}
}
