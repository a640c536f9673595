/*
 * Callback contract for anything that accepts a delivered message.
 */
package app.core.message;

public interface MessageListener {

  void handleMessage(Message message);
}
