/*
 * A message that carries a request along with the source object it came from.
 */
package app.core.message;

import app.core.request.Request;

public class RequestMessage extends Message {

  private Request request;

  public RequestMessage(Object source, Request request) {
    super(source);
    this.request = request;
  }

  public Request getRequest() {
    return request;
  }
}
