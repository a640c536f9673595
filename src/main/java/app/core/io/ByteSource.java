/*
 * Contract for reading a requested number of bytes and reporting availability as an int.
 */
package app.core.io;

import java.io.IOException;

public interface ByteSource {

  int available();

  byte[] readBytes(int len) throws IOException;
}
