/*
 * Holds one thread group named workers, created along with the manager.
 */
package app.core.context;

public class ThreadManager {

  private ThreadGroup group = new ThreadGroup("workers");

  public ThreadGroup getThreadGroup() {
    return group;
  }
}
