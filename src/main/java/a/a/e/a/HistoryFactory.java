/*
 * Factory contract with one method per parameter kind, plus one for the block.
 */
package a.a.e.a;

public interface HistoryFactory
{
	PrimaryParameters copyPrimaryParams();

	SecondaryParameters copySecondaryParams();

	TertiaryParameters copyTertiaryParams();

	HistoryBlock copyBlock();

	AuxParameters copyAuxParams();

	ExtraParameters copyExtraParams();
}
