/*
 * A byte source that can also write a whole byte array.
 */
package app.core.io;

import java.io.IOException;

public interface ByteChannel extends ByteSource {

  void writeBytes(byte[] buffer) throws IOException;
}
