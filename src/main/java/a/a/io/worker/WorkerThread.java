/*
 * Wraps a ChannelThread as a ByteChannel whose run method first polls until bytes arrive, the
 * channel closes or the timeout passes, then lingers while unread bytes remain. The finished flag
 * follows that lifetime, so available can tell a worker still running (0) from one that is done
 * with nothing buffered (-1). close and writeObject interrupt the worker so its sleeps and waits
 * end early and the loop conditions are checked again.
 */
package a.a.io.worker;

import app.core.context.Context;
import app.core.io.ByteChannel;

import java.io.IOException;

public abstract class WorkerThread extends org.b.g.b.ChannelThread implements ByteChannel {

  /**
   * Milliseconds run waits for the first bytes; a negative getTimeout() disables the expiry.
   */
  private long timeout = 5000;
  private boolean started = false;
  /**
   * Starts true, so before run begins available returns -1 unless bytes are already buffered.
   */
  private boolean finished = true;

  private Thread worker;
  private long pollInterval = 25;

  private static org.b.b.Log log;
  private static String[] messages = {"", ""};

  
  // ----[INITIALIZER]---------------------------------------------------------
  
  public WorkerThread() {
    if (log == null) {
      log = Context.getInstance().getLogFactory().getLog(this.getClass().getName());
    }
  }

  public WorkerThread(ThreadGroup group) {
    // The group constructor passes a fixed name, which run later replaces with threadName().
    super(group, messages[0]);

    if (log == null) {
      log = Context.getInstance().getLogFactory().getLog(this.getClass().getName());
    }
  }


  // ----[METHOD]---------------------------------------------------------------
  
  protected abstract String threadName();


  // ----[PROPERTY]-------------------------------------------------------------
  
  public long getTimeout() {
    return this.timeout;
  }

  public long getPollInterval() {
    return pollInterval;
  }

  
  // ----[BASIC STUFF]----------------------------------------------------------

  public int available() {
    if (this.hasBytes()) {
      return 1;
    } else if (!this.finished) {
      return 0;
    } else {
      return -1;
    }

  }

  /**
   * The read count trims the result: asking for 100 bytes when 40 are read returns a 40-byte
   * array.
   */
  public byte[] readBytes(int len) throws IOException {
    byte[] buffer = new byte[len];
    int read = this.read(buffer);
    byte[] b = new byte[read];
    System.arraycopy(buffer, 0, b, 0, read);
    return b;
  }

  public void writeBytes(byte[] buffer) throws IOException {
    this.write(buffer);
  }

  public void close() throws IOException{
    super.close();
    
    // Interrupting wakes the worker from its sleep or wait so it sees the closed state promptly.
    if(this.worker != null){
      this.worker.interrupt();
    }
  }
  
  public void writeObject(Object object) throws IOException{
    super.writeObject(object);
    
    if(this.worker != null){
      this.worker.interrupt();
    }
  }
  
  
  // ----[INTERNAL]------------------------------------------------------------

  protected void setFinished(boolean finished) {
    this.finished = finished;
  }

  public void run() {
    try {
      // If run executes on a thread that is not a WorkerThread, the cast fails, the catch below
      // swallows it, and finished is left unchanged.
      WorkerThread me = (WorkerThread)Thread.currentThread();

      me.setName(threadName());

      // Kept so close and writeObject know which thread to interrupt.
      worker = me;
      setFinished(false);

      long expire = -1;

      // With the default 5000, the first loop gives up about five seconds after run starts.
      if (getTimeout() >= 0) {
        expire = System.currentTimeMillis() + getTimeout();
      }

      boolean expired = false;

      while (!me.hasBytes() && !expired && !me.isClosed()) {
        if (expire >= 0) {
          expired = (System.currentTimeMillis() > expire);
        }

        // Checked again so the thread does not sleep once a stop condition already holds.
        if (!me.isClosed() && !me.hasBytes() && !expired) {
          try{
            Thread.sleep(getPollInterval());
          }catch(InterruptedException ie){
          }          
        }
      }
      
      while (me.hasBytes() && !me.isClosed()) {
        log.debug(messages[1]);
        
        // wait needs the thread's own monitor, and it returns after the poll interval, on notify
        // or on interrupt.
        synchronized (me) {
          try {
            me.wait(getPollInterval());
          } catch (InterruptedException ie) {
          }
        }
      }

      // Set only after both loops end, which moves available from 0 to -1 once nothing is
      // buffered.
      setFinished(true);
    } catch (ClassCastException e) {
      ; // can't cast
    }
  }
}
