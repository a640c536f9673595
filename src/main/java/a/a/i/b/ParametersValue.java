/*
 * A marker type with no methods, for values made from parameters.
 */
package a.a.i.b;

public interface ParametersValue
{
}
