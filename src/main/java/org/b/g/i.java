package org.b.g;

import java.util.LinkedList;

public class i {

  private LinkedList items = new LinkedList();

  public synchronized void a(Object item) {
    items.addLast(item);
  }

  public synchronized int a() {
    return items.size();
  }

  public synchronized Object b() throws g {
    if (items.isEmpty()) {
      throw new g();
    }
    return items.removeFirst();
  }
}
