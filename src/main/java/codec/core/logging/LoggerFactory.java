/*
 * Builds a new named logger wrapper on every call.
 */
package codec.core.logging;

public class LoggerFactory
{

  public Logger getLogger (String name)
  {
    return new Logger (name);
  }
}
