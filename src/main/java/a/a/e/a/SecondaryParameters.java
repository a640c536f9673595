/*
 * A cloneable marker type that declares no methods.
 */
package a.a.e.a;

public interface SecondaryParameters extends Cloneable
{
}
