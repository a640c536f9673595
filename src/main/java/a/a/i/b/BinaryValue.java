/*
 * A parameters value that holds a width and a height. Both are fixed at construction because the
 * class has no setters.
 */
package a.a.i.b;

public class BinaryValue implements ParametersValue
{
	private int width;
	private int height;

	public BinaryValue(int width, int height)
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
