/*
 * Checks a buffered worker built through an anonymous subclass that only supplies its thread name.
 */
package a.a.io.worker.buffered;

import static org.junit.Assert.*;

import org.junit.Test;

public class BufferedWorkerTest {

  static BufferedWorker worker(final String name) {
    return new BufferedWorker() {
      protected String threadName() {
        return name;
      }
    };
  }

  @Test
  public void readsFillUpWithZeroBytes() throws Exception {
    BufferedWorker worker = worker("buffered-worker");
    worker.init();

    // Before anything is written, a read of 4 is expected to give four zero bytes. After two bytes
    // are written, the read is padded with two zeros.
    assertArrayEquals(new byte[4], worker.readBytes(4));
    worker.writeBytes(new byte[] {1, 2});
    assertArrayEquals(new byte[] {1, 2, 0, 0}, worker.readBytes(4));
    worker.close();
  }

  @Test
  public void twoWorkersEachRun() throws Exception {
    BufferedWorker one = worker("one");
    BufferedWorker two = worker("two");
    one.init();
    two.init();

    // Polls for up to about two seconds until both names are set, so two workers started together
    // must each end up with their own name.
    for (int i = 0; i < 400 && !(one.getName().equals("one") && two.getName().equals("two")); i++) {
      Thread.sleep(5);
    }
    assertEquals("one", one.getName());
    assertEquals("two", two.getName());
    one.close();
    two.close();
  }
}
