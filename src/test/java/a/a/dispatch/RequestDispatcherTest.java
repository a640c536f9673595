/*
 * Drives a request dispatcher subclass through its message queue and checks what each handler
 * receives. Each request is sent as a request message whose source is its own handler, and the
 * test waits on a latch that each handler counts down once. A mode string makes the stub answer
 * every request, return null, or throw, so both answered and failed batches are covered.
 */
package a.a.dispatch;

import static org.junit.Assert.*;

import app.core.event.source.EventSource;
import app.core.message.Message;
import app.core.message.MessageListener;
import app.core.message.RequestMessage;
import app.core.request.Request;
import app.core.result.api.Result;
import app.core.result.api.ResultHandler;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class RequestDispatcherTest {

  /**
   * A result that is its own event source. It records the request it answers and each listener
   * added to it, so the test can count registrations.
   */
  static class Answer implements Result, EventSource {
    final Request request;
    final Vector listeners = new Vector();

    Answer(Request request) {
      this.request = request;
    }

    public EventSource getEventSource() {
      return this;
    }

    public void addListener(MessageListener listener) {
      listeners.add(listener);
    }
  }

  static class Handler implements ResultHandler {
    final CountDownLatch done;
    /**
     * Starts non-null, so a later null shows the handler was called with null rather than never
     * called.
     */
    volatile Result result = new Answer(null);

    Handler(CountDownLatch done) {
      this.done = done;
    }

    public void handleResult(Result result) {
      this.result = result;
      done.countDown();
    }
  }

  static class Dispatcher extends RequestDispatcher {
    final String mode;

    Dispatcher(String mode) {
      this.mode = mode;
    }

    public long getIdleDelay() {
      return 10;
    }

    protected Result[] handleRequests(Request[] req) throws DispatchException {
      if (mode.equals("null")) {
        return null;
      }
      if (mode.equals("throw")) {
        throw new DispatchException(mode);
      }
      Result[] answers = new Result[req.length];
      for (int i = 0; i < req.length; i++) {
        answers[i] = new Answer(req[i]);
      }
      return answers;
    }
  }

  private Handler[] dispatch(String mode, Request[] requests) throws InterruptedException {
    CountDownLatch done = new CountDownLatch(requests.length);
    Dispatcher dispatcher = new Dispatcher(mode);
    // Registers one no-op listener; the first test expects each answer's event source to hold
    // exactly this one listener.
    dispatcher.addListener(message -> { });
    Handler[] handlers = new Handler[requests.length];
    for (int i = 0; i < requests.length; i++) {
      handlers[i] = new Handler(done);
      dispatcher.enqueue(new RequestMessage(handlers[i], requests[i]));
    }
    // Fails the test instead of hanging if any handler is not called within five seconds.
    assertTrue(done.await(5, TimeUnit.SECONDS));
    return handlers;
  }

  @Test
  public void eachHandlerGetsItsOwnResultWithTheListeners() throws Exception {
    Request first = new Request() { };
    Request second = new Request() { };
    // The null request in the middle is expected to give its handler a null result, while its
    // neighbours still get their own answers.
    Handler[] handlers = dispatch("answer", new Request[] {first, null, second});

    assertSame(first, ((Answer)handlers[0].result).request);
    assertNull(handlers[1].result);
    assertSame(second, ((Answer)handlers[2].result).request);
    assertEquals(1, ((Answer)handlers[0].result).listeners.size());
    assertEquals(1, ((Answer)handlers[2].result).listeners.size());
  }

  @Test
  public void failedBatchesGiveTheHandlersNull() throws Exception {
    // Both a null array and a thrown dispatch exception are expected to reach each handler as a
    // null result.
    for (String mode : new String[] {"null", "throw"}) {
      Handler[] handlers = dispatch(mode, new Request[] {new Request() { }});
      assertNull(mode, handlers[0].result);
    }
  }
}
