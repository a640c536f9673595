/*
 * A marker type with no methods, for records made from blocks.
 */
package codec.core.block.record;

public interface DataRecord
{
}
