/*
 * Turns a CacheKey into the hex form of its message digest. Results are cached in a BoundedCache
 * sized 1000, and MessageDigest holders are borrowed from a pool of 10, so digests are reused
 * rather than created per call.
 */
package app.cache;

import load.CacheKey;

import pools.ItemPool;
import pools.PoolFactory;

import util.BoundedCache;
import util.HexTable;

public final class SafeKeyGenerator {
  public final BoundedCache loadCache = new BoundedCache(1000L);
  public final ItemPool digestPool = PoolFactory.create(10, new DigestHolderFactory(7));

  public final String getSafeKey(CacheKey key) {
    String safeKey;
    synchronized (this.loadCache) {
      safeKey = (String)this.loadCache.get(key);
    }
    if (safeKey == null) {
      DigestHolder holder = (DigestHolder)this.digestPool.acquire();
      try {
        key.updateDigest(holder.digest);
        byte[] hash = holder.digest.digest();
        char[] chars = HexTable.HASH_CHARS;
        // HASH_CHARS is one shared buffer, so filling it and copying it into a String are locked
        // together. Each byte fills two chars; for example, 0xA3 writes HEX_DIGITS[10] then
        // HEX_DIGITS[3].
        synchronized (chars) {
          for(int i = 0; i < hash.length; ++i) {
            byte value = hash[i];
            chars[i * 2] = HexTable.HEX_DIGITS[(value & 255) >>> 4];
            chars[i * 2 + 1] = HexTable.HEX_DIGITS[value & 15];
          }
          safeKey = new String(chars);
        }
      } finally {
        this.digestPool.release(holder);
      }
    }
    synchronized (this.loadCache) {
      // The key is put again on every call, cache hits included.
      this.loadCache.put(key, safeKey);
      return safeKey;
    }
  }
}
