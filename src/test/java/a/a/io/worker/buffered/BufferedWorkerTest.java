package a.a.io.worker.buffered;

import static org.junit.Assert.*;

import org.junit.Test;

public class BufferedWorkerTest {

  @Test
  public void readsFillUpWithZeroBytes() throws Exception {
    BufferedWorker worker = new BufferedWorker() {
      protected String threadName() {
        return "buffered-worker";
      }
    };
    worker.init();

    assertArrayEquals(new byte[4], worker.readBytes(4));
    worker.write(new byte[] {1, 2});
    assertArrayEquals(new byte[] {1, 2, 0, 0}, worker.readBytes(4));
    worker.close();
  }
}
