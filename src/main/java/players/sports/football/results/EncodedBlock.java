package players.sports.football.results;

import codec.core.block.api.Block;
import codec.core.block.record.BlockRecord;
import codec.core.block.record.DataRecord;
import codec.core.bytes.ByteArrays;
import codec.core.bytes.ByteRangeException;
import codec.core.error.CodecException;
import codec.core.header.FieldValueException;
import codec.core.header.field.Header;
import codec.core.logging.LogManager;
import codec.core.trailer.field.Trailer;

import java.io.Serializable;

/**
 * EncodedBlock is a block made of a header, a trailer and a payload
 * whose length is set with setExtraLength.
 * The payload is copied as raw bytes.
 */

public class EncodedBlock implements Block, Serializable
{

  private static String[] strings = {
    "".intern(),
    "".intern(),
    "".intern()
  };

  private Header header;
  private Trailer trailer;
  private String label;
  private int extraLength = 0;
  private byte[] payload = new byte[0];


  /**
   * Creates a new EncodedBlock instance
   */
  public EncodedBlock ()
  {
    setHeader (null);
    setTrailer (null);
    setLabel (null);
  }


  /**
   * Creates a new EncodedBlock instance with header, trailer and label.
   *
   * @param header Header
   * @param trailer Trailer
   * @param label String
   */
  public EncodedBlock (Header header, Trailer trailer, String label)
  {
    setHeader (header);
    setTrailer (trailer);
    setLabel (label);
  }


  /**
   * gets the header
   *
   * @return contents of header
   */
  public Header getHeader()
  {
    return header;
  }


  /**
   * sets content of header
   *
   * @param header The header value
   */
  public void setHeader (Header header)
  {
    this.header = header;
  }


  /**
   * gets the trailer
   *
   * @return contents of trailer
   */
  public Trailer getTrailer()
  {
    return trailer;
  }


  /**
   * sets content of trailer
   *
   * @param trailer The trailer value
   */
  public void setTrailer (Trailer trailer)
  {
    this.trailer = trailer;
  }


  /**
   * gets the label
   *
   * @return contents of label
   */
  public String getLabel()
  {
    return label;
  }


  /**
   * sets content of label
   *
   * @param label The label value
   */
  public void setLabel (String label)
  {
    this.label = label;
  }


  /**
   * setter for extraLength
   *
   * @param extraLength The extraLength value
   */
  public void setExtraLength (int extraLength)
  {
    this.extraLength = extraLength;
  }


  /**
   * Computes the block size: the sum of the trailer and header sizes
   * and the payload length.
   *
   * @return int the block size in bytes
   */
  public int computeSize()
  {
    int length = 0;
    if (getTrailer() != null)
    {
      length += getTrailer().computeSize();
    }
    if (getHeader() != null)
    {
      try
      {
        length += getHeader().computeSize();
      }
      catch (ClassCastException ex)
      {
        // a failing header is left out of the size
      }
    }
    length += this.extraLength;
    return length;
  }


  /**
   * generates a record from the block
   *
   * @return DataRecord the record built from header, trailer and label
   *
   * @throws FieldValueException if field value is not ok
   */
  public DataRecord toRecord() throws FieldValueException
  {
    return new BlockRecord (getHeader().getValue(),
      getTrailer().getValue(),
      getLabel());
  }


  /**
   * reads the block from the given bytes
   *
   * @param bytes contains block to read
   * @param offset offset
   *
   * @return  int the number of bytes read
   *
   * @throws CodecException If an error is encountered during block decode
   */
  public int readFrom (byte[] bytes, int offset) throws CodecException
  {
    int index = 0;
    if (getTrailer() != null)
    {
      index += getTrailer().readFrom (bytes, offset + index);
    }
    if (getHeader() != null)
    {
      try
      {
        index += getHeader().readFrom (bytes, offset + index);
      }
      catch (ClassCastException ex)
      {
        // a failing header is skipped
      }
    }
    try
    {
      this.payload = ByteArrays.extract (bytes,
        offset + index,
        this.extraLength);
      index += this.extraLength;
    }
    catch (ByteRangeException ex)
    {
      throw new CodecException (
        strings[1] + ex.toString());
    }
    return index;
  }


  /**
   * reads the block from the start of the given bytes
   *
   * @param bytes contains block to read
   *
   * @return int the number of bytes read
   *
   * @throws CodecException If an error is encountered during block decode
   */
  public int readFrom (byte[] bytes) throws CodecException
  {
    return readFrom (bytes, 0);
  }


  /**
   * writes this block into the given bytes
   *
   * @param bytes array the block is written to
   * @param offset position to write at
   *
   * @return int the number of bytes written
   *
   * @throws CodecException If the block cannot be written
   */
  public int writeTo (byte[] bytes, int offset) throws CodecException
  {
    int index = 0;
    if (getTrailer() != null)
    {
      index += getTrailer().writeTo (bytes, offset + index);
    }
    if (getHeader() != null)
    {
      try
      {
        index += getHeader().writeTo (bytes, offset + index);
      }
      catch (ClassCastException ex)
      {
        // a failing header is skipped
      }
    }
    try
    {
      System.arraycopy (this.payload, 0,
        bytes, offset + index,
        this.payload.length);
      index += this.payload.length;
    }
    catch (Exception ex2)
    {
      throw new CodecException (
        strings[2] + ex2.toString());
    }
    return index;
  }


  /**
   * writes this block at the start of the given bytes
   *
   * @param bytes array the block is written to
   *
   * @return int the number of bytes written
   *
   * @throws CodecException If the block cannot be written
   */
  public int writeTo (byte[] bytes) throws CodecException
  {
    return writeTo (bytes, 0);
  }


  /**
   * returns bytes contains this block
   *
   * @return array of bytes contains this block
   *
   * @throws CodecException If the block cannot be written
   */
  public byte[] toBytes() throws CodecException
  {
    byte[] bytes;
    int length = computeSize();
    if (length != 0)
    {
      bytes = new byte[length];
      int index = writeTo (bytes, 0);
      if (index < bytes.length)
      {
        byte[] tmp_bytes = new byte[index];
        System.arraycopy (bytes, 0, tmp_bytes, 0, index);
        bytes = tmp_bytes;
      }
    }
    else
    {
      bytes = new byte[0];
    }
    return bytes;
  }


  /**
   * cloning block
   *
   * @return clone object
   */
  public Object clone()
  {
    EncodedBlock blk = null;
    try
    {
      blk = (EncodedBlock)super.clone();
      if (getLabel() != null)
      {
        blk.setLabel (new String (getLabel()));
      }
      if (getHeader() != null)
      {
        blk.setHeader ( (Header) getHeader().clone());
      }
      if (getTrailer() != null)
      {
        blk.setTrailer ( (Trailer) getTrailer().clone());
      }
    }
    catch (CloneNotSupportedException ex)
    {
      LogManager.getInstance().getLoggerFactory().getLogger (getClass().getName()).error(strings[0]);
      blk = null;
    }
    return blk;
  }
}
