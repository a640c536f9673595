package app.core.context;

public class LogFactory {

  public org.b.b.g a(String name) {
    return new org.b.b.g(name);
  }
}
