/*
 * Wraps a java.util.logging logger looked up by name and logs errors at the SEVERE level.
 */
package codec.core.logging;

import java.util.logging.Level;

public class Logger
{

  private java.util.logging.Logger logger;


  public Logger (String name)
  {
    this.logger = java.util.logging.Logger.getLogger (name);
  }


  public void error (String message)
  {
    logger.log (Level.SEVERE, message);
  }
}
