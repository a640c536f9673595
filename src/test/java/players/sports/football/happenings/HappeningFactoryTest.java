/*
 * Checks the happening factory singleton and its two parameter types. Copies are expected to be
 * fresh defaults until a prototype is set, and equal but separate clones after that. Bytes read at
 * an offset should come back unchanged, short input should fail, and values should carry the
 * fields.
 */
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
		assertEquals(new BinaryParams(), factory.copyBinaryParams());
		assertEquals(new TimeoutParams(), factory.copyTimeoutParams());

		BinaryParams binary = new BinaryParams(7, 9);
		TimeoutParams timeout = new TimeoutParams(100);
		factory.setBinaryParams(binary);
		factory.setTimeoutParams(timeout);
		try
		{
			assertEquals(binary, factory.copyBinaryParams());
			assertNotSame(binary, factory.copyBinaryParams());
			assertEquals(timeout, factory.copyTimeoutParams());
			assertNotSame(timeout, factory.copyTimeoutParams());
		}
		finally
		{
			// Resets both prototypes to null so the shared singleton does not carry state into
			// other tests.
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

		// Reading 3 bytes from offset 1 of {0,1,2,3} takes 1, 2 and 3 and returns the count 3.
		assertEquals(3, binary.readFrom(new byte[] {0, 1, 2, 3}, 1));
		assertArrayEquals(new byte[] {1, 2, 3}, binary.toBytes());
		assertEquals(2, timeout.readFrom(new byte[] {5, 6}));
		assertArrayEquals(new byte[] {5, 6}, timeout.toBytes());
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
			// From offset 1 only two bytes remain of the three wanted, so a codec error is
			// expected.
			binary.readFrom(new byte[] {1, 2, 3}, 1);
			fail();
		}
		catch (CodecException expected)
		{
		}
		try
		{
			timeout.readFrom(new byte[] {1, 2});
			fail();
		}
		catch (CodecException expected)
		{
		}
	}

	@Test
	public void valuesCarryTheParameters()
	{
		a.a.i.b.BinaryValue size = (a.a.i.b.BinaryValue)new BinaryParams(7, 9).toValue();
		assertEquals(7, size.getWidth());
		assertEquals(9, size.getHeight());

		assertEquals(100, ((a.a.i.b.TimeoutValue)new TimeoutParams(100).toValue()).getTimeout());
		// A timeout of -1 is expected to become 4000 in the value, while 100 passes through
		// unchanged.
		assertEquals(4000, ((a.a.i.b.TimeoutValue)new TimeoutParams(-1).toValue()).getTimeout());
	}
}
