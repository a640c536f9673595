/*
 * A marker type with no methods; value records hold one.
 */
package a.a.e.b.b;

public interface InnerValue
{
}
