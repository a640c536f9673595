package org.b.b;

import java.util.logging.Level;
import java.util.logging.Logger;

public class g {

  private Logger logger;

  public g(String name) {
    this.logger = Logger.getLogger(name);
  }

  public void a(String message) {
    logger.fine(message);
  }

  public void c(String message) {
    logger.warning(message);
  }

  public void c(String message, Throwable thrown) {
    logger.log(Level.WARNING, message, thrown);
  }
}
