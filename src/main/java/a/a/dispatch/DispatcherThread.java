/*
 * A daemon thread, so it never keeps the JVM alive on its own. Its interrupt also sets a volatile
 * stopped flag that nothing resets, so code on the thread can still poll isStopped after the
 * interrupt status is cleared.
 */
package a.a.dispatch;

public class DispatcherThread extends Thread {

  private volatile boolean stopped = false;

  public DispatcherThread(ThreadGroup group, Runnable target) {
    super(group, target);
    setDaemon(true);
  }

  public DispatcherThread(Runnable target) {
    super(target);
    setDaemon(true);
  }

  public boolean isStopped() {
    return stopped;
  }

  public void interrupt() {
    stopped = true;
    super.interrupt();
  }
}
