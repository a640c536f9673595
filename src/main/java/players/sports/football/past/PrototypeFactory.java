/*
 * Single shared registry of prototypes for six kinds of history parameter and block objects. Each
 * setter stores a prototype, and the matching copy method returns a clone of it, or a newly
 * constructed default instance when no prototype has been set. Callers get separate objects while
 * the factory keeps the configured template. Each clone is cast to its concrete class and returned
 * through the interface type.
 */
package players.sports.football.past;

import a.a.e.a.PrimaryParameters;
import a.a.e.a.AuxParameters;
import a.a.e.a.SecondaryParameters;

public class PrototypeFactory implements a.a.e.a.HistoryFactory
{
	private PrimaryParams primaryPrototype;
	private SecondaryParams secondaryPrototype;
	private TertiaryParams tertiaryPrototype;
	private CompositeBlock blockPrototype;
	private AuxParams auxPrototype;
	private ExtraParams extraPrototype;
	
	/**
	 * Created when the class loads, so getInstance always returns this one object, and every
	 * caller shares the prototypes set on it.
	 */
	private static PrototypeFactory instance = new PrototypeFactory();

	public PrimaryParameters copyPrimaryParams()
	{
		if (primaryPrototype != null)
		{
			return (PrimaryParams)primaryPrototype.clone();
		}
		else
		{
			return new PrimaryParams();
		}
	}

	public void setPrimaryPrototype(PrimaryParams primaryPrototype)
	{
		this.primaryPrototype = primaryPrototype;
	}

	public SecondaryParameters copySecondaryParams()
	{
		if (secondaryPrototype != null)
		{
			return (SecondaryParams)secondaryPrototype.clone();
		}
		else
		{
			return new SecondaryParams();
		}
	}

	public void setSecondaryPrototype(SecondaryParams secondaryPrototype)
	{
		this.secondaryPrototype = secondaryPrototype;
	}

	public a.a.e.a.TertiaryParameters copyTertiaryParams()
	{
		if (tertiaryPrototype != null)
		{
			return (TertiaryParams)tertiaryPrototype.clone();
		}
		else
		{
			return new TertiaryParams();
		}
	}

	public void setTertiaryPrototype(TertiaryParams tertiaryPrototype)
	{
		this.tertiaryPrototype = tertiaryPrototype;
	}

	/**
	 * A clone of a CompositeBlock prototype gets its own clone of the inner block, so changing the
	 * inner block of the returned block does not change the prototype.
	 */
	public a.a.e.a.HistoryBlock copyBlock()
	{
		if (blockPrototype != null)
		{
			return (CompositeBlock)blockPrototype.clone();
		} else {
			return new CompositeBlock();
		}
	}

	public void setBlockPrototype(CompositeBlock blockPrototype)
	{
		this.blockPrototype = blockPrototype;
	}

	public AuxParameters copyAuxParams()
	{
		if (auxPrototype != null)
		{
			return (AuxParams)auxPrototype.clone();
		} else {
			return new AuxParams();
		}
	}

	public void setAuxPrototype(AuxParams auxPrototype)
	{
		this.auxPrototype = auxPrototype;
	}

	public a.a.e.a.ExtraParameters copyExtraParams()
	{
		if (extraPrototype != null)
		{
			return (ExtraParams)extraPrototype.clone();
		} else {
			return new ExtraParams();
		}
	}

	public void setExtraPrototype(ExtraParams extraPrototype)
	{
		this.extraPrototype = extraPrototype;
	}

	public static PrototypeFactory getInstance()
	{
		return instance;
	}

}
