/*
 * An eagerly created singleton that hands out its one shared logger factory.
 */
package codec.core.logging;

public class LogManager
{

  private static LogManager instance = new LogManager();
  private LoggerFactory loggerFactory = new LoggerFactory();


  public static LogManager getInstance()
  {
    return instance;
  }


  public LoggerFactory getLoggerFactory()
  {
    return loggerFactory;
  }
}
