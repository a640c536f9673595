/*
 * Reads bytes from a primary ByteSource and fills any shortfall from a secondary one, a
 * DefaultSource unless one is given. readBytes joins both parts and records how many bytes came
 * from the primary. available reports 1 if either source has bytes, otherwise 0 if either reports
 * 0, otherwise -1.
 */
package a.a.io;

import app.core.io.ByteSource;
import app.core.io.CompositeSource;
import app.core.io.DefaultSource;

import java.io.IOException;

public class FallbackInputStream implements CompositeSource {
  
  private ByteSource primary = null;
  private ByteSource secondary = null;

  /**
   * Stays -1 until the first read, then holds the primary's share of the most recent read.
   */
  private int primaryLength = -1;

  public FallbackInputStream(ByteSource primary) {
    this(primary, new DefaultSource());
  }

  public FallbackInputStream(ByteSource primary, ByteSource secondary) {
    setPrimary(primary);
    setSecondary(secondary);
  }

  private void setPrimary(ByteSource primary) {
    this.primary = primary;
  }

  protected ByteSource getPrimary() {
    return primary;
  }

  private void setSecondary(ByteSource secondary) {
    this.secondary = secondary;
  }

  private ByteSource getSecondary() {
    return secondary;
  }

  public int available() {
    int pa = -1;
    int sa = -1;

    if (getPrimary() != null) {
      pa = getPrimary().available();
    }
    if (getSecondary() != null) {
      sa = getSecondary().available();
    }

    if ((pa > 0) || (sa > 0)) {
      return 1;
    } else if ((pa == 0) || (sa == 0)) {
      return 0;
    }

    return -1;
  }

  public byte[] readBytes(int len) throws IOException {
    // A negative length is treated as 0, which leaves no shortfall for the secondary.
    if (len < 0) {
      len = 0;
    }

    byte[] p = null;
    byte[] s = null;

    if (getPrimary() != null) {
      p = getPrimary().readBytes(len);
    } else {
      p = new byte[0];
    }

    // Shortfall for the secondary: with len 10 and 6 bytes from the primary, 4 are requested; a
    // primary returning len or more bytes skips the secondary.
    int total = len - p.length;
    String[] messages = {"", ""};

    if (total > 0) {
      if (getSecondary() == null) {
        throw new IOException(messages[1]);
      } else {
        try {
          s = getSecondary().readBytes(total);
        } catch (IOException e) {
          // The secondary's failure is rethrown as a new IOException that carries its message
          // text.
          throw new IOException(messages[0] + e.getMessage());
        }
      }
    } else {
      s = new byte[0];
    }

    byte[] b = new byte[p.length + s.length];

    System.arraycopy(p, 0, b, 0, p.length);
    System.arraycopy(s, 0, b, p.length, s.length);

    this.primaryLength = p.length;

    return b;
  }
}
