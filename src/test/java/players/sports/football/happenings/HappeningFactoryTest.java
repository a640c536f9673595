package players.sports.football.happenings;

import static org.junit.Assert.*;

import codec.core.error.CodecException;
import org.junit.Test;

public class HappeningFactoryTest
{
	@Test
	public void givesFreshParamsOrSeparateClonesOfThePrototype()
	{
		HappeningFactory factory = HappeningFactory.getInstance();
		assertEquals(new BinaryParams(), factory.a());
		assertEquals(new TimeoutParams(), factory.b());

		BinaryParams binary = new BinaryParams(7, 9);
		TimeoutParams timeout = new TimeoutParams(100);
		factory.setBinaryParams(binary);
		factory.setTimeoutParams(timeout);
		try
		{
			assertEquals(binary, factory.a());
			assertNotSame(binary, factory.a());
			assertEquals(timeout, factory.b());
			assertNotSame(timeout, factory.b());
		}
		finally
		{
			factory.setBinaryParams(null);
			factory.setTimeoutParams(null);
		}
	}

	@Test
	public void bytesReadFromAnOffsetAreWrittenBack() throws CodecException
	{
		BinaryParams binary = new BinaryParams();
		TimeoutParams timeout = new TimeoutParams();
		binary.setByteCount(3);
		timeout.setByteCount(2);

		assertEquals(3, binary.a(new byte[] {0, 1, 2, 3}, 1));
		assertArrayEquals(new byte[] {1, 2, 3}, binary.a_4());
		assertEquals(2, timeout.a(new byte[] {5, 6}));
		assertArrayEquals(new byte[] {5, 6}, timeout.a_4());
	}

	@Test
	public void aStreamTooShortFails()
	{
		BinaryParams binary = new BinaryParams();
		TimeoutParams timeout = new TimeoutParams();
		binary.setByteCount(3);
		timeout.setByteCount(3);
		try
		{
			binary.a(new byte[] {1, 2, 3}, 1);
			fail();
		}
		catch (CodecException expected)
		{
		}
		try
		{
			timeout.a(new byte[] {1, 2});
			fail();
		}
		catch (CodecException expected)
		{
		}
	}

	@Test
	public void valuesCarryTheParameters()
	{
		a.a.i.b.b size = (a.a.i.b.b)new BinaryParams(7, 9).a_5();
		assertEquals(7, size.getWidth());
		assertEquals(9, size.getHeight());

		assertEquals(100, ((a.a.i.b.c)new TimeoutParams(100).a_5()).getTimeout());
		assertEquals(4000, ((a.a.i.b.c)new TimeoutParams(-1).a_5()).getTimeout());
	}
}
