/*
 * A thin wrapper over a java.util.logging logger found by name. Debug maps to FINE, and warn maps
 * to WARNING with or without an attached throwable.
 */
package org.b.b;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {

  private Logger logger;

  public Log(String name) {
    this.logger = Logger.getLogger(name);
  }

  public void debug(String message) {
    logger.fine(message);
  }

  public void warn(String message) {
    logger.warning(message);
  }

  public void warn(String message, Throwable thrown) {
    logger.log(Level.WARNING, message, thrown);
  }
}
