/*
 * Checks how a stream tops up a short read from a first byte source with bytes from a second one.
 */
package a.a.io;

import static org.junit.Assert.*;

import app.core.io.ByteSource;

import java.io.IOException;

import org.junit.Test;

public class FallbackInputStreamTest {

  /**
   * A primary stub that reports 1 available and returns the same two bytes whatever length is
   * asked for.
   */
  private final ByteSource shortPrimary = new ByteSource() {
    public int available() {
      return 1;
    }

    public byte[] readBytes(int len) {
      return new byte[] {1, 2};
    }
  };

  @Test
  public void shortPrimaryIsFilledUpFromTheSecondary() throws IOException {
    FallbackInputStream in = new FallbackInputStream(shortPrimary);

    // With only a primary given, the three missing bytes are expected as zeros and the
    // availability as 1.
    assertArrayEquals(new byte[] {1, 2, 0, 0, 0}, in.readBytes(5));
    assertEquals(1, in.available());
  }

  @Test
  public void shortSecondaryGivesOnlyTheBytesItHas() throws IOException {
    FallbackInputStream in = new FallbackInputStream(shortPrimary, shortPrimary);

    // Asking for 5 bytes from two short sources gives 2 plus 2 bytes, so the result is expected to
    // be 4 bytes long and not padded.
    assertArrayEquals(new byte[] {1, 2, 1, 2}, in.readBytes(5));
  }

  @Test(expected = IOException.class)
  public void shortPrimaryWithoutSecondaryFails() throws IOException {
    // An explicit null secondary means the shortfall is expected to fail instead of being filled.
    new FallbackInputStream(shortPrimary, null).readBytes(5);
  }
}
