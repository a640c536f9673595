/*
 * A cloneable marker type with no methods to implement.
 */
package a.a.e.a;

public interface TertiaryParameters extends Cloneable
{
}
