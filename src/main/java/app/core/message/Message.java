/*
 * A message that records the object it came from.
 */
package app.core.message;

public class Message {

  private Object source;

  public Message(Object source) {
    this.source = source;
  }

  public Object getSource() {
    return source;
  }
}
