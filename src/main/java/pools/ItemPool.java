/*
 * acquire polls the deque under its lock and falls back to the factory, and release keeps the
 * object only while fewer than maxSize are held. PoolItem objects get their StateTracker flag
 * cleared on acquire and set on release.
 */
package pools;

import java.util.ArrayDeque;

/**
 * A thread-safe pool of at most maxSize objects; empty, it makes a new one with the factory.
 */
public final class ItemPool {
  private final ArrayDeque<Object> items = new ArrayDeque<>();
  private final int maxSize;
  private final PoolFactory.Factory factory;

  ItemPool(int maxSize, PoolFactory.Factory factory) {
    this.maxSize = maxSize;
    this.factory = factory;
  }

  public Object acquire() {
    Object item;
    synchronized (items) {
      item = items.poll();
    }
    // The factory runs outside the lock, so a slow create never holds up other threads.
    if (item == null) {
      item = factory.create();
    }
    if (item instanceof PoolItem) {
      ((PoolItem) item).getTracker().setRecycled(false);
    }
    return item;
  }

  public void release(Object item) {
    if (item instanceof PoolItem) {
      ((PoolItem) item).getTracker().setRecycled(true);
    }
    synchronized (items) {
      if (items.size() < maxSize) {
        items.offer(item);
      }
    }
  }
}
