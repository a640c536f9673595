package codec.core.trailer.field;

import codec.core.header.field.Header;

/**
 * A field of a fixed number of bytes at the front of a block.
 */

public class Trailer extends Header
{

  /**
   * Has the same fixed-length behaviour as Header; only the type differs.
   */
  public Trailer (int length)
  {
    super (length);
  }
}
