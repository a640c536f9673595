/*
 * A cloneable marker type that adds no methods.
 */
package a.a.e.a;

public interface PrimaryParameters extends Cloneable
{
}
