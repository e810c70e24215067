/*
 * Keeps entries in access order and, after every put, removes them from the least recently used
 * end until the summed sizes fit within maxSize. Subclasses override getSize to weigh values and
 * onItemEvicted to learn of removals. Every public access is synchronized on the cache.
 */
package util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An LRU cache bounded by the summed getSize of its values; evicted entries go to onItemEvicted.
 */
public class BoundedCache {
  private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(100, 0.75f, true);
  private final long maxSize;
  private long currentSize;

  public BoundedCache(long maxSize) {
    this.maxSize = maxSize;
  }

  public int getSize(Object item) {
    return 1;
  }

  public void onItemEvicted(Object key, Object value) {}

  public synchronized Object get(Object key) {
    return map.get(key);
  }

  public synchronized Object put(Object key, Object value) {
    int size = getSize(value);
    // A value of maxSize or more is never stored: it goes straight to onItemEvicted, put returns
    // null, and any entry already under key stays.
    if (size >= maxSize) {
      onItemEvicted(key, value);
      return null;
    }
    currentSize += size;
    Object old = map.put(key, value);
    if (old != null) {
      currentSize -= getSize(old);
      // Replacing with an equal value adjusts the size but reports no eviction.
      if (!old.equals(value)) {
        onItemEvicted(key, old);
      }
    }
    trimToSize(maxSize);
    return old;
  }

  private void trimToSize(long size) {
    Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator();
    while (currentSize > size && it.hasNext()) {
      Map.Entry<Object, Object> last = it.next();
      it.remove();
      currentSize -= getSize(last.getValue());
      onItemEvicted(last.getKey(), last.getValue());
    }
  }
}
