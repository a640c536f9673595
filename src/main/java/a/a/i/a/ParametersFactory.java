/*
 * Factory contract with one copy method for each of two parameter kinds.
 */
package a.a.i.a;

public interface ParametersFactory
{
	BinaryParameters copyBinaryParams();

	TimeoutParameters copyTimeoutParams();
}
