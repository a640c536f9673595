/*
 * A first-in first-out queue whose methods all lock the queue, so adds and removes from several
 * threads never interleave. Removing from an empty queue throws instead of blocking.
 */
package org.b.g;

import java.util.LinkedList;

public class FifoQueue {

  private LinkedList items = new LinkedList();

  public synchronized void add(Object item) {
    items.addLast(item);
  }

  public synchronized int size() {
    return items.size();
  }

  public synchronized Object remove() throws EmptyQueueException {
    if (items.isEmpty()) {
      throw new EmptyQueueException();
    }
    return items.removeFirst();
  }
}
