/*
 * Keeps reusable entries in an ArrayDeque. release nulls an entry's two fields before queuing it,
 * so pooled entries keep no references.
 */
package app.cache;

import java.util.ArrayDeque;

import pooling.PooledItem;

public final class ObjectPool {
  public final ArrayDeque pool;

  public ObjectPool(int kind) {
    switch (kind) {
      case 1:
        this.pool = new ArrayDeque<>(0);
        return;
      default:
        this.pool = new ArrayDeque<>();
        return;
    }
  }

  public synchronized void release(PooledItem entry) {
    entry.first = null;
    entry.second = null;
    pool.offer(entry);
  }
}
