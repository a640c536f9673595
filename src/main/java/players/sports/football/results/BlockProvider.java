package players.sports.football.results;

import codec.core.block.api.Block;
import codec.core.block.api.BlockFactory;

/**
 * Singleton factory that supplies blocks, cloned from a template
 * block when one is set.
 */

public class BlockProvider implements BlockFactory
{

  private static BlockProvider instance = new BlockProvider();
  private EncodedBlock current;


  /**
   * returns the instance
   *
   * @return the instance of this object
   */
  public static BlockProvider getInstance()
  {
    return instance;
  }


  /**
   * returns a clone of the template block, or a new EncodedBlock if none is set
   *
   * @return new block
   */
  public Block copyBlock()
  {
    EncodedBlock block;
    if (current != null)
    {
      block = (EncodedBlock)current.clone();
    }
    else
    {
      block = new EncodedBlock();
    }
    return block;
  }


  /**
   * sets the template block
   *
   * @param current The new current value
   */
  public void setCurrent (EncodedBlock current)
  {
    this.current = current;
  }
}
