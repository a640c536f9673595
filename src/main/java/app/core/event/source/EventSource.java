/*
 * A source that message listeners can register with.
 */
package app.core.event.source;

import app.core.message.MessageListener;

public interface EventSource {

  void addListener(MessageListener listener);
}
