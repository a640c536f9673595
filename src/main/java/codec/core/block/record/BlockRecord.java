/*
 * A data record that holds header bytes, trailer bytes and a label. The getters return the stored
 * arrays themselves, so callers share them with whoever built the record.
 */
package codec.core.block.record;

public class BlockRecord implements DataRecord
{

  private byte[] header;
  private byte[] trailer;
  private String label;


  public BlockRecord (byte[] header, byte[] trailer, String label)
  {
    this.header = header;
    this.trailer = trailer;
    this.label = label;
  }


  public byte[] getHeader()
  {
    return header;
  }


  public byte[] getTrailer()
  {
    return trailer;
  }


  public String getLabel()
  {
    return label;
  }
}
