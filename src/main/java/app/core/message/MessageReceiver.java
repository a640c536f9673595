/*
 * Contract for handing a message in through enqueue.
 */
package app.core.message;

public interface MessageReceiver {

  void enqueue(Message message);
}
