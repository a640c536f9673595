/*
 * Extends WorkerThread so that reads top up a short channel read from a DefaultSource fallback.
 * init creates the log and fallback and starts the thread; it must be called before use, because
 * until then fallback is null and reads return only channel bytes. The running flag lets the
 * inherited run body execute once at a time, and primaryLength records the channel's share of each
 * read.
 */
package a.a.io.worker.buffered;

import app.core.context.Context;
import app.core.io.ByteSource;
import app.core.io.CompositeSource;
import app.core.io.DefaultSource;
import a.a.io.worker.WorkerThread;

import java.io.IOException;

import org.b.b.Log;

public abstract class BufferedWorker extends WorkerThread implements CompositeSource {

  /**
   * Separate from WorkerThread's own static log, and created only by init.
   */
  private static Log log;

  private boolean running;
  private static String logMessage = "";
  private ByteSource fallback;
  private int primaryLength;

  // -----[INITIALIZER]----------------------------------------------------------

  protected BufferedWorker() {
  }

  protected BufferedWorker(ThreadGroup group) {
    super(group);
  }

  protected void init() {
    if (log == null) {
      log = Context.getInstance().getLogFactory().getLog(this.getClass().getName());
    }

    running = false;
    primaryLength = 0;

    fallback = new DefaultSource();

    this.start();
  }
  

  // ----[METHOD]---------------------------------------------------------------
  
  protected abstract String threadName();


  // ----[BASIC STUFF]----------------------------------------------------------

  public byte[] readBytes(int len) throws IOException {
    byte[] p = new byte[0];
    byte[] s = new byte[0];
    
    // The channel is read only when it has bytes; an IOException there is logged and counts as
    // zero bytes.
    if(this.hasBytes()){
      try{
        p = super.readBytes(len);
      }catch(IOException ioe){
        log.warn(logMessage);
      }
    }
    
    int tot = len;
    
    if(this.fallback != null){
      // With len 8 and 3 bytes from the channel, 5 are requested from the fallback.
      tot = len - p.length;
      s = fallback.readBytes(tot);
    }
    
    byte[] b = new byte[p.length + s.length];

    System.arraycopy(p, 0, b, 0, p.length);
    System.arraycopy(s, 0, b, p.length, s.length);
    
    this.primaryLength = p.length;
    
    return b;
  }

  public void writeBytes(byte[] buffer) throws IOException {
    // Writes to a closed channel are dropped without an exception.
    if(!this.isClosed()){
      super.writeBytes(buffer);
    }
  }

  public int available() {
    int p = -1;
    int f = -1;
    
    // The channel counts only while it holds bytes; otherwise the result depends on the fallback
    // alone.
    if(this.hasBytes()){
      p = super.available();
    }
    
    if(this.fallback != null){
      f = this.fallback.available();
    }
    
    if((p > 0) || (f > 0)){
      return 1;
    }else if((p == 0) || (f == 0)){
      return 0;
    }
    
    return -1;
  }

  // -----[INTERNAL]------------------------------------------------------------

  public void run() {
    boolean doRun;

    // The test-and-set happens under the lock, so of two concurrent calls only one enters
    // super.run.
    synchronized (this) {
      doRun = !running;

      if (doRun) {
        running = true;
      }
    }

    if (doRun) {
      super.run();
      running = false;
    }
  }
}
