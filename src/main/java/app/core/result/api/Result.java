/*
 * A result that exposes an event source for registering listeners.
 */
package app.core.result.api;

import app.core.event.source.EventSource;

public interface Result {

  EventSource getEventSource();
}
