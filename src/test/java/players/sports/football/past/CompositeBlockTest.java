package players.sports.football.past;

import static org.junit.Assert.*;

import codec.core.error.CodecException;
import org.junit.Test;

public class CompositeBlockTest
{
	static class Value implements a.a.e.b.b.c
	{
	}

	// the inner block a caller hands in: two bytes and a value
	static class Inner implements a.a.e.b.a.e
	{
		Object value = new Value();
		byte[] data = new byte[2];

		public Object a_5() throws a.a.e.b.c
		{
			if (value == null)
			{
				throw new a.a.e.b.c("no value");
			}
			return value;
		}

		public int a()
		{
			return 2;
		}

		public int a(byte[] stream, int offset)
		{
			System.arraycopy(stream, offset, data, 0, 2);
			return 2;
		}

		public int b(byte[] stream, int offset)
		{
			System.arraycopy(data, 0, stream, offset, 2);
			return 2;
		}

		public Object clone()
		{
			Inner copy = new Inner();
			copy.data = data.clone();
			return copy;
		}
	}

	private static CompositeBlock block(Inner inner)
	{
		CompositeBlock block = new CompositeBlock(inner);
		block.setOwnLength(3);
		return block;
	}

	@Test
	public void readsInnerAndOwnBytesAndWritesThemBack() throws CodecException
	{
		CompositeBlock block = block(new Inner());

		assertEquals(5, block.a());
		assertEquals(5, block.a(new byte[] {0, 1, 2, 3, 4, 5}, 1));
		assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, block.a_4());
		assertNotSame(block.getInner(), ((CompositeBlock)block.clone()).getInner());
	}

	@Test(expected = CodecException.class)
	public void aStreamTooShortFails() throws CodecException
	{
		block(new Inner()).a(new byte[] {1, 2, 3, 4});
	}

	@Test
	public void recordCarriesTheInnerValue() throws a.a.e.d
	{
		Inner inner = new Inner();
		assertSame(inner.value, ((a.a.e.c.a_2)block(inner).a_5()).getValue());
		assertNull(((a.a.e.c.a_2)new CompositeBlock().a_5()).getValue());

		for (Object bad : new Object[] {null, "wrong kind"})
		{
			inner.value = bad;
			try
			{
				block(inner).a_5();
				fail();
			}
			catch (a.a.e.d expected)
			{
			}
		}
	}

	@Test
	public void factoryGivesFreshObjectsOrSeparateClones()
	{
		PrototypeFactory factory = PrototypeFactory.getInstance();
		assertTrue(factory.a() instanceof PrimaryParams);
		assertTrue(factory.d() instanceof CompositeBlock);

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
			Object[] made = {factory.a(), factory.b(), factory.c(), factory.d(), factory.e(), factory.f()};
			Object[] prototypes = {primary, secondary, tertiary, composite, aux, extra};
			for (int i = 0; i < made.length; i++)
			{
				assertSame(prototypes[i].getClass(), made[i].getClass());
				assertNotSame(prototypes[i], made[i]);
			}
			assertEquals(5, ((CompositeBlock)made[3]).a());
		}
		finally
		{
			factory.setPrimaryPrototype(null);
			factory.setSecondaryPrototype(null);
			factory.setTertiaryPrototype(null);
			factory.setBlockPrototype(null);
			factory.setAuxPrototype(null);
			factory.setExtraPrototype(null);
		}
	}
}
