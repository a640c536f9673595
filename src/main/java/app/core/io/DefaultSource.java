/*
 * Always reports 1 available and returns zero-filled arrays of the requested length.
 */
package app.core.io;

public class DefaultSource implements ByteSource {

  public int available() {
    return 1;
  }

  public byte[] readBytes(int len) {
    return new byte[len];
  }
}
