/*
 * A thread that doubles as an in-memory byte pipe. Write appends to a buffer and read drains it
 * from the front; each runs under the object's lock and ends in notifyAll, which wakes any thread
 * waiting on the object. Close only sets the flag that isClosed reports.
 */
package org.b.g.b;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class ChannelThread extends Thread {

  private byte[] buffer = new byte[0];
  private volatile boolean closed = false;

  public ChannelThread() {
  }

  public ChannelThread(ThreadGroup group, String name) {
    super(group, name);
  }

  public synchronized void write(byte[] b) throws IOException {
    byte[] grown = new byte[buffer.length + b.length];
    System.arraycopy(buffer, 0, grown, 0, buffer.length);
    System.arraycopy(b, 0, grown, buffer.length, b.length);
    buffer = grown;
    notifyAll();
  }

  public synchronized int read(byte[] b) throws IOException {
    // Takes at most what is buffered. With 3 bytes buffered, a 5-byte array gets 3 bytes and the
    // call returns 3; an empty buffer returns 0 at once.
    int n = Math.min(b.length, buffer.length);
    System.arraycopy(buffer, 0, b, 0, n);
    byte[] rest = new byte[buffer.length - n];
    System.arraycopy(buffer, n, rest, 0, rest.length);
    buffer = rest;
    notifyAll();
    return n;
  }

  public synchronized boolean hasBytes() {
    return buffer.length > 0;
  }

  public void writeObject(Object object) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(object);
    // Closing flushes the object stream, so the bytes passed to write are complete.
    out.close();
    write(bytes.toByteArray());
  }

  public void close() throws IOException {
    closed = true;
  }

  public boolean isClosed() {
    return closed;
  }
}
