/*
 * A marker type with no methods, returned by history blocks.
 */
package a.a.e.c;

public interface HistoryRecord
{
}
