/*
 * A cloneable marker type that declares no methods of its own.
 */
package a.a.e.a;

public interface AuxParameters extends Cloneable
{
}
