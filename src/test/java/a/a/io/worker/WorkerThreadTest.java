/*
 * Checks a worker thread's life cycle through its available count, which is expected to read 0
 * once the worker runs and -1 once it ends. The worker ends after a read, after a timeout with
 * nothing written, or after close.
 */
package a.a.io.worker;

import static org.junit.Assert.*;

import org.junit.Test;

public class WorkerThreadTest {

  static class Worker extends WorkerThread {
    private final long timeout;

    Worker(long timeout) {
      this.timeout = timeout;
    }

    protected String threadName() {
      return "test-worker";
    }

    public long getTimeout() {
      return timeout;
    }
  }

  /**
   * Polls every 5 ms for up to 400 tries, about two seconds, before asserting the final value.
   */
  static void await(Worker worker, int expected) throws InterruptedException {
    for (int i = 0; i < 400 && worker.available() != expected; i++) {
      Thread.sleep(5);
    }
    assertEquals(expected, worker.available());
  }

  @Test
  public void bytesWrittenAreReadBackThenItEnds() throws Exception {
    Worker worker = new Worker(5000);
    worker.start();
    await(worker, 0);
    assertEquals("test-worker", worker.getName());

    worker.writeBytes(new byte[] {7, 8, 9});
    // Right after the write, available is expected to read 1, not the number of bytes written.
    assertEquals(1, worker.available());
    // Waits for the worker to park in WAITING, so that the read below meets a worker that is
    // already waiting.
    for (int i = 0; i < 400 && worker.getState() != Thread.State.WAITING; i++) {
      Thread.sleep(5);
    }
    assertArrayEquals(new byte[] {7, 8, 9}, worker.readBytes(5));
    await(worker, -1);
  }

  @Test
  public void nothingWrittenEndsAtTimeout() throws Exception {
    Worker worker = new Worker(50);
    worker.start();
    await(worker, -1);
  }

  @Test
  public void closeEndsIt() throws Exception {
    Worker worker = new Worker(5000);
    worker.start();
    await(worker, 0);
    worker.close();
    await(worker, -1);
  }
}
