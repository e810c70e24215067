/*
 * On release, counts down a key's holders under this object's monitor. At zero, the entry leaves
 * the map and, if there is room, goes to the reuse pool under the pool's own lock. The lock itself
 * is unlocked only after the monitor is left.
 */
package locks;

import app.cache.ObjectPool;
import app.cache.WriteLock;

import java.util.HashMap;

/**
 * Hands out one WriteLock per cache key; released locks go back to a pool of at most 10.
 */
public final class WriteLocker {
  public final int kind;
  public final Object locks = new HashMap<String, WriteLock>();
  public final Object pool = new ObjectPool(0);

  public WriteLocker(int kind) {
    this.kind = kind;
  }

  public void release(String key) {
    WriteLock entry;
    synchronized (this) {
      HashMap<String, WriteLock> map = (HashMap<String, WriteLock>) locks;
      entry = map.get(key);
      // An unknown key, or a count already at zero, throws, so holders never goes negative.
      if (entry == null || entry.holders < 1) {
        throw new IllegalStateException("Cannot release a lock that is not held, key: " + key);
      }
      entry.holders--;
      if (entry.holders == 0) {
        map.remove(key);
        ObjectPool entryPool = (ObjectPool) pool;
        synchronized (entryPool.pool) {
          if (entryPool.pool.size() < 10) {
            entryPool.pool.offer(entry);
          }
        }
      }
    }
    entry.lock.unlock();
  }
}
