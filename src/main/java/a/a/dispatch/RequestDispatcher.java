/*
 * Collects request messages in a FIFO queue and processes them on a DispatcherThread that the
 * constructor starts. run repeatedly drains the queue and then sleeps for getIdleDelay()
 * milliseconds. drainQueue pairs each request with its message's source, used as a ResultHandler,
 * and splits them into chunks of getBatchSize(). processBatch sends each chunk through
 * processRequests, which calls the subclass's handleRequests and attaches every registered
 * listener to each result's event source. The results then go back to the handlers by index.
 */
package a.a.dispatch;

import app.core.context.Context;
import app.core.event.source.EventSource;
import app.core.message.Message;
import app.core.message.MessageListener;
import app.core.message.MessageReceiver;
import app.core.message.RequestMessage;
import app.core.request.Request;
import app.core.result.api.Result;
import app.core.result.api.ResultHandler;

import java.util.Vector;

public abstract class RequestDispatcher implements Runnable, MessageReceiver {

  /**
   * Static and created by the first constructed instance, so every subclass shares one log named
   * after whichever class was built first.
   */
  private static org.b.b.Log log;
  private static String[] messages = {"", "", "", "", "", ""};

  private DispatcherThread thread;
  private Vector listeners;
  private org.b.g.FifoQueue queue;
  /**
   * Set while the loop in run is active, so a second call to run on a DispatcherThread during that
   * time returns at once.
   */
  private boolean running = false;


  public RequestDispatcher() {
    // When the thread manager gives no group, the thread is created without one.
    ThreadGroup group = Context.getInstance().getThreadManager().getThreadGroup();

    if (log == null) {
      log = Context.getInstance().getLogFactory().getLog(this.getClass().getName());
    }

    this.listeners = new Vector();
    this.queue = new org.b.g.FifoQueue();

    if (group != null) {
      this.thread = new DispatcherThread(group, this);
    } else {
      this.thread = new DispatcherThread(this);
    }

    this.thread.start();
  }

  /**
   * Upper bound on requests per processBatch call; for example, 600 drained requests become
   * batches of 256, 256 and 88.
   */
  public int getBatchSize() {
    return 256;
  }

  /**
   * Milliseconds slept between drain passes.
   */
  public long getIdleDelay() {
    return 500;
  }


  // ----[METHOD]---------------------------------------------------------------

  public Result[] processRequests(Request[] req) throws DispatchException {
    // A null result here makes processBatch answer every handler of the batch with null.
    if (req == null) {
      return null;
    }

    Result[] p = handleRequests(req);

    if (p == null) {
      log.warn(messages[2]);
      return null;
    }

    // A length mismatch is only logged; processBatch gives null to handlers whose index is past
    // the end of the results.
    if (p.length != req.length) {
      log.warn(messages[5] + req.length + messages[4] + p.length);
    }

    for (int i = 0; i < p.length; i++) {
      if (p[i] != null) {
        deliverResult(p[i]);
      } else {
        log.warn(messages[3] + i);
      }
    }

    return p;
  }

  /**
   * Subclasses return one result per request, in request order, because handlers are matched to
   * results by position.
   */
  protected abstract Result[] handleRequests(Request[] req) throws DispatchException;


  // ----[PROPERTY]-------------------------------------------------------------

  public void addListener(MessageListener dest) {
    // Null is ignored, but duplicates are kept, so the same listener can be attached to an event
    // source twice.
    if (dest != null) {
      listeners.addElement(dest);
    }
  }


  // ----[INTERNAL]--------------------------------------------------------------

  protected void deliverResult(Result res) {
    if (res != null) {
      EventSource src = res.getEventSource();

      if (src != null) {
        // Listeners are attached at delivery time, so one added later only reaches results
        // delivered afterwards.
        for (int i = 0; i < listeners.size(); i++) {
          src.addListener((MessageListener)listeners.elementAt(i));
        }
      }
    }
  }


  // ----[QUEUE MANAGEMENT]-----------------------------------------------------

  public void enqueue(Message message) {
    // A message that is not a RequestMessage fails the cast and is dropped without notice.
    if (message != null) {
      try {
        queue.add((RequestMessage)message);
      } catch (ClassCastException ex) {
        ;
      }
    }
  }

  protected void drainQueue() {
    // The size is read once, so messages enqueued during this pass wait for the next one.
    int size = queue.size();

    if (size <= 0) {
      return;
    }

    ResultHandler[] dst = new ResultHandler[size];
    Request[] src = new Request[size];

    int errc = 0;

    for (int i = 0; i < size; i++) {
      RequestMessage msg = null;

      try {
        msg = (RequestMessage)queue.remove();
      } catch (org.b.g.EmptyQueueException ex) {
        ;
      } catch (ClassCastException cce) {
        ;
      }

      // Subtracting errc packs good entries to the front: with messages ok, bad, ok, the bad one
      // fails at index 1 and the third message then overwrites index 1.
      int idx = i - errc;

      if (msg != null) {
        // The message source is taken as the handler that receives this request's result.
        dst[idx] = (ResultHandler)msg.getSource();
        src[idx] = msg.getRequest();
      }

      // An entry without both a handler and a request counts as failed, and a present handler gets
      // null right away.
      if ((dst[idx] == null) || (src[idx] == null)) {
        if (dst[idx] != null) {
          dst[idx].handleResult(null);
        }

        errc++;

        log.warn(messages[0]);
      }
    }
    
    if(errc != 0){
      // Shrink the arrays to drop the failed entries
      int idx = size - errc;
      
      // If every entry failed, idx is 0 and the arrays are not copied, but size becomes 0, so no
      // batch runs.
      if(idx > 0){
        ResultHandler[] dst2 = new ResultHandler[idx];
        Request[] src2 = new Request[idx];
        
        for(int i = 0; i < idx; i++){
          dst2[i] = dst[i];
          src2[i] = src[i];
        }
        
        dst = dst2;
        src = src2;
      }
      
      size = idx;
    }

    int min;

    // i advances by each batch's size; min is the smaller of the batch size and the count left.
    for (int i = 0; i < size; i += min) {      
      min = Math.min(this.getBatchSize(), size - i);

      Request[] ptr = new Request[min];

      for (int j = 0; j < ptr.length; j++) {
        ptr[j] = src[j + i];
      }

      ResultHandler[] adr = new ResultHandler[min];

      for (int j = 0; j < adr.length; j++) {
        adr[j] = dst[j + i];
      }

      processBatch(ptr, adr);
    }
  }

  /**
   * A DispatchException is logged and then treated like a null result, so each handler in dstv
   * still receives exactly one handleResult call.
   */
  protected void processBatch(Request[] reqv, ResultHandler[] dstv) {
    Result[] p = null;

    try {
      p = processRequests(reqv);
    } catch (DispatchException de) {
      log.warn(messages[1], de);
    }

    if (p != null) {
      for (int i = 0; i < dstv.length; i++) {
        if (i < p.length) {
          dstv[i].handleResult(p[i]);
        } else {
          dstv[i].handleResult(null);
        }
      }
    } else {
      for (int i = 0; i < dstv.length; i++) {
        dstv[i].handleResult(null);
      }
    }
  }

  public void run() {
    Thread current = Thread.currentThread();

    // Only a DispatcherThread runs the loop; a direct call to run from another thread does
    // nothing.
    if (!running && current instanceof DispatcherThread) {
      running = true;

      DispatcherThread thread = (DispatcherThread)current;

      while (!thread.isStopped()) {
        drainQueue();

        // The sleep is skipped once the thread is stopped, so the loop ends without waiting out
        // the idle delay.
        if (!thread.isStopped()) {
          try {
            Thread.sleep(getIdleDelay());
          } catch (InterruptedException e) {
          }
        }
      }

      running = false;
    }
  }
}
