/*
 * Factory contract that yields a block on each call.
 */
package codec.core.block.api;

public interface BlockFactory
{

  Block copyBlock();
}
