/*
 * Builds a new named log wrapper on every call and caches nothing.
 */
package app.core.context;

public class LogFactory {

  public org.b.b.Log getLog(String name) {
    return new org.b.b.Log(name);
  }
}
