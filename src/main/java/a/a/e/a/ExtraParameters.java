/*
 * A cloneable marker type with no methods of its own.
 */
package a.a.e.a;

public interface ExtraParameters extends Cloneable
{
}
