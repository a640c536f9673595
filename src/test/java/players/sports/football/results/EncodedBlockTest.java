/*
 * Checks an encoded block made of a 2-byte header, a 1-byte trailer and extra bytes. It also
 * checks the provider singleton and the byte slice helper.
 */
package players.sports.football.results;

import static org.junit.Assert.*;

import codec.core.block.record.BlockRecord;
import codec.core.bytes.ByteArrays;
import codec.core.bytes.ByteRangeException;
import codec.core.error.CodecException;
import codec.core.header.FieldValueException;
import codec.core.header.field.Header;
import codec.core.trailer.field.Trailer;
import org.junit.Test;

public class EncodedBlockTest
{

  private static EncodedBlock block()
  {
    EncodedBlock block = new EncodedBlock (new Header (2), new Trailer (1), "score");
    // 2 header bytes, 1 trailer byte and 3 extra bytes make the size 6 that the tests expect.
    block.setExtraLength (3);
    return block;
  }


  @Test
  public void readsFromAnOffsetAndGivesTheBytesBack() throws CodecException, FieldValueException
  {
    EncodedBlock block = block();

    assertEquals (6, block.computeSize());
    assertEquals (6, block.readFrom (new byte[] {0, 1, 2, 3, 4, 5, 6}, 1));
    assertArrayEquals (new byte[] {1, 2, 3, 4, 5, 6}, block.toBytes());

    // The record shows the byte layout: the trailer takes byte 1, the header takes bytes 2 and 3,
    // and the extra bytes 4 to 6 come last.
    BlockRecord record = (BlockRecord)block.toRecord();
    assertArrayEquals (new byte[] {2, 3}, record.getHeader());
    assertArrayEquals (new byte[] {1}, record.getTrailer());
    assertEquals ("score", record.getLabel());

    EncodedBlock copy = (EncodedBlock)block.clone();
    assertNotSame (block.getHeader(), copy.getHeader());
    assertNotSame (block.getTrailer(), copy.getTrailer());
    // The clone has its own header and trailer but must still write the same six bytes.
    assertArrayEquals (block.toBytes(), copy.toBytes());
  }


  @Test(expected = CodecException.class)
  public void inputTooShortFails() throws CodecException
  {
    // Five bytes are one short of the six the block needs.
    block().readFrom (new byte[] {1, 2, 3, 4, 5});
  }


  @Test
  public void providerGivesFreshBlocksOrSeparateClones() throws CodecException
  {
    BlockProvider provider = BlockProvider.getInstance();
    // With no template set, the provider is expected to give an empty block of size 0.
    assertEquals (0, provider.copyBlock().computeSize());

    EncodedBlock template = block();
    provider.setCurrent (template);
    try
    {
      EncodedBlock copy = (EncodedBlock)provider.copyBlock();
      assertNotSame (template, copy);
      assertNotSame (template.getHeader(), copy.getHeader());
      assertEquals (6, copy.computeSize());
    }
    finally
    {
      // Clears the template so the shared provider goes back to giving empty blocks.
      provider.setCurrent (null);
    }
  }


  @Test
  public void extractRefusesRangesOutsideTheArray()
  {
    // Each pair is an offset and a length against a 3-byte array. 2+2 runs past the end, and a
    // negative offset or length is refused outright.
    int[][] ranges = {{2, 2}, {-1, 1}, {0, -1}};
    for (int i = 0; i < ranges.length; i++)
    {
      try
      {
        ByteArrays.extract (new byte[3], ranges[i][0], ranges[i][1]);
        fail ("range " + i);
      }
      catch (ByteRangeException expected)
      {
      }
    }
  }
}
