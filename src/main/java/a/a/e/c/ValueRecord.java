/*
 * A history record that holds one inner value, which stays null when the no-argument constructor
 * is used.
 */
package a.a.e.c;

public class ValueRecord implements HistoryRecord
{
	private a.a.e.b.b.InnerValue value;

	public ValueRecord()
	{
	}

	public ValueRecord(a.a.e.b.b.InnerValue value)
	{
		this.value = value;
	}

	public a.a.e.b.b.InnerValue getValue()
	{
		return value;
	}
}
