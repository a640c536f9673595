/*
 * Checks a composite block that wraps an inner block and adds bytes of its own. Sizes should add
 * up, bytes read should be written back in order, clones should copy the inner block, and records
 * should carry the inner value. The prototype factory is expected to give separate clones.
 */
package players.sports.football.past;

import static org.junit.Assert.*;

import codec.core.error.CodecException;
import org.junit.Test;

public class CompositeBlockTest
{
	static class Value implements a.a.e.b.b.InnerValue
	{
	}

	// the inner block a caller hands in: two bytes and a value
	static class Inner implements a.a.e.b.a.InnerBlock
	{
		/**
		 * Not final, so tests can swap in null or an object of the wrong kind to make toRecord
		 * fail.
		 */
		Object value = new Value();
		byte[] data = new byte[2];

		public Object toValue() throws a.a.e.b.ValueException
		{
			if (value == null)
			{
				throw new a.a.e.b.ValueException("no value");
			}
			return value;
		}

		public int computeSize()
		{
			return 2;
		}

		public int readFrom(byte[] stream, int offset)
		{
			System.arraycopy(stream, offset, data, 0, 2);
			return 2;
		}

		public int writeTo(byte[] stream, int offset)
		{
			System.arraycopy(data, 0, stream, offset, 2);
			return 2;
		}

		public Object clone()
		{
			// Copies the data array but gives the copy a fresh value, so the clone check sees a
			// different inner object.
			Inner copy = new Inner();
			copy.data = data.clone();
			return copy;
		}
	}

	private static CompositeBlock block(Inner inner)
	{
		CompositeBlock block = new CompositeBlock(inner);
		// Three own bytes plus the inner block's two make the size 5 that the tests expect.
		block.setOwnLength(3);
		return block;
	}

	@Test
	public void readsInnerAndOwnBytesAndWritesThemBack() throws CodecException
	{
		CompositeBlock block = block(new Inner());

		assertEquals(5, block.computeSize());
		// Reading from offset 1 of six bytes is expected to use 5 of them, and toBytes should give
		// back 1 to 5 in order.
		assertEquals(5, block.readFrom(new byte[] {0, 1, 2, 3, 4, 5}, 1));
		assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, block.toBytes());
		assertNotSame(block.getInner(), ((CompositeBlock)block.clone()).getInner());
	}

	@Test(expected = CodecException.class)
	public void aStreamTooShortFails() throws CodecException
	{
		// Four bytes cannot hold the five the block needs, so a codec error is expected.
		block(new Inner()).readFrom(new byte[] {1, 2, 3, 4});
	}

	@Test
	public void recordCarriesTheInnerValue() throws a.a.e.RecordException
	{
		Inner inner = new Inner();
		assertSame(inner.value, ((a.a.e.c.ValueRecord)block(inner).toRecord()).getValue());
		// A block built without an inner block is expected to give a record holding null.
		assertNull(((a.a.e.c.ValueRecord)new CompositeBlock().toRecord()).getValue());

		// Both a missing value and a value that is not an inner value are expected to fail with a
		// record error.
		for (Object bad : new Object[] {null, "wrong kind"})
		{
			inner.value = bad;
			try
			{
				block(inner).toRecord();
				fail();
			}
			catch (a.a.e.RecordException expected)
			{
			}
		}
	}

	@Test
	public void factoryGivesFreshObjectsOrSeparateClones()
	{
		PrototypeFactory factory = PrototypeFactory.getInstance();
		assertTrue(factory.copyPrimaryParams() instanceof PrimaryParams);
		assertTrue(factory.copyBlock() instanceof CompositeBlock);

		PrimaryParams primary = new PrimaryParams();
		SecondaryParams secondary = new SecondaryParams();
		TertiaryParams tertiary = new TertiaryParams();
		CompositeBlock composite = block(new Inner());
		AuxParams aux = new AuxParams();
		ExtraParams extra = new ExtraParams();
		factory.setPrimaryPrototype(primary);
		factory.setSecondaryPrototype(secondary);
		factory.setTertiaryPrototype(tertiary);
		factory.setBlockPrototype(composite);
		factory.setAuxPrototype(aux);
		factory.setExtraPrototype(extra);
		try
		{
			Object[] made = {factory.copyPrimaryParams(), factory.copySecondaryParams(), factory.copyTertiaryParams(), factory.copyBlock(), factory.copyAuxParams(), factory.copyExtraParams()};
			Object[] prototypes = {primary, secondary, tertiary, composite, aux, extra};
			for (int i = 0; i < made.length; i++)
			{
				assertSame(prototypes[i].getClass(), made[i].getClass());
				assertNotSame(prototypes[i], made[i]);
			}
			// The cloned block keeps the prototype's own length, so its size is still 5.
			assertEquals(5, ((CompositeBlock)made[3]).computeSize());
		}
		finally
		{
			// Clears every prototype so the shared factory goes back to making fresh objects for
			// other tests.
			factory.setPrimaryPrototype(null);
			factory.setSecondaryPrototype(null);
			factory.setTertiaryPrototype(null);
			factory.setBlockPrototype(null);
			factory.setAuxPrototype(null);
			factory.setExtraPrototype(null);
		}
	}
}
