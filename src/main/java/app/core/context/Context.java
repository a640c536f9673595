/*
 * A process-wide singleton, created when the class is initialized, that owns one thread manager
 * and one log factory. Every caller of getInstance gets the same pair.
 */
package app.core.context;

public class Context {

  private static Context instance = new Context();

  private ThreadManager threadManager = new ThreadManager();
  private LogFactory logFactory = new LogFactory();

  public static Context getInstance() {
    return instance;
  }

  public ThreadManager getThreadManager() {
    return threadManager;
  }

  public LogFactory getLogFactory() {
    return logFactory;
  }
}
