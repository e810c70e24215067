/*
 * Adapts a DiskStore to DiskCache, turning each CacheKey into a hashed safe key and opening the
 * store on first use. put serializes writers per safe key with a counted lock entry from
 * editorPool. It writes only when no value exists yet, then commits or aborts the edit. IO errors
 * are swallowed, so get returns null and put or delete do nothing.
 */
package app.cache;

import common.DispatchTask;

import android.util.Log;

import disk.DiskStore;
import disk.StoreEditor;

import handlers.ValueHolder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import load.CacheKey;
import load.EncodeOptions;
import load.FileEncoder;

import locks.WriteLocker;

public final class DiskLruCacheAdapter implements DiskCache {

  public final WriteLocker editorPool = new WriteLocker(12);
  public final File directory;
  public final long maxSize;
  public final SafeKeyGenerator keyGenerator;
  public DiskStore diskCache;

  public DiskLruCacheAdapter(File directory) {
    this.directory = directory;
    // 262144000 equals 250 × 1024 × 1024; this cap is passed to DiskStore.open on first access.
    this.maxSize = 262144000L;
    this.keyGenerator = new SafeKeyGenerator();
  }

  @Override
  public final void put(CacheKey key, DispatchTask writer) {
    String safeKey = keyGenerator.getSafeKey(key);
    WriteLock entry;
    WriteLocker locker = editorPool;
    // Lookup and count increment share the locker's monitor, so concurrent puts of one safe key
    // get the same entry and lock.
    synchronized (locker) {
      entry = (WriteLock) ((HashMap) locker.locks).get(safeKey);
      if (entry == null) {
        ObjectPool entryPool = (ObjectPool) locker.pool;
        synchronized (entryPool.pool) {
          entry = (WriteLock) entryPool.pool.poll();
        }
        if (entry == null) {
          entry = new WriteLock();
        }
        ((HashMap) locker.locks).put(safeKey, entry);
      }
      entry.holders++;
    }
    // The per-key lock is taken outside the monitor, so a write to one key does not block puts for
    // other keys.
    entry.lock.lock();
    try {
      if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
        Objects.toString(key);
      }
      try {
        DiskStore cache = getDiskCache();
        ValueHolder existing = cache.get(safeKey);
        // An existing value means the key is already stored, so the writer is never run.
        if (existing == null) {
          StoreEditor editor = cache.edit(safeKey);
          if (editor == null) {
            // Holding the per-key lock, a null editor is raised as IllegalStateException; this
            // exception escapes, but the outer finally still releases the entry.
            throw new IllegalStateException("Had two simultaneous puts for: " + safeKey);
          }
          try {
            File file = editor.getFile();
            // A false result leaves committed false, so the finally block aborts the edit.
            boolean written = ((FileEncoder) writer.encoder).encode(writer.data, file, (EncodeOptions) writer.options);
            if (written) {
              DiskStore.completeEdit((DiskStore) editor.cache, editor, true);
              editor.committed = true;
            }
          } finally {
            // An edit that was not committed is aborted; failures while aborting are ignored.
            if (!editor.committed) {
              try {
                editor.abort();
              } catch (IOException ignored) {
              }
            }
          }
        }
      } catch (IOException e) {
        Log.isLoggable("DiskLruCacheWrapper", 5);
      }
    } finally {
      // Runs on every exit path so the per-key entry taken above is always handed back.
      editorPool.release(safeKey);
    }
  }

  @Override
  public final File get(CacheKey key) {
    String safeKey = this.keyGenerator.getSafeKey(key);
    if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
      Objects.toString(key);
    }
    File file = null;
    try {
      ValueHolder value = getDiskCache().get(safeKey);
      if (value != null) {
        // Only the first file of the stored value is returned.
        file = ((File[]) value.files)[0];
      }
    } catch (IOException e) {
      Log.isLoggable("DiskLruCacheWrapper", 5);
    }
    return file;
  }

  /**
   * Synchronized so concurrent first callers open the store only once.
   */
  public final synchronized DiskStore getDiskCache() {
    if (diskCache == null) {
      diskCache = DiskStore.open(directory, maxSize);
    }
    return diskCache;
  }

  @Override
  public void delete(CacheKey key) {
    String safeKey = this.keyGenerator.getSafeKey(key);
    try {
      getDiskCache().remove(safeKey);
    } catch (IOException e) {
      Log.isLoggable("DiskLruCacheWrapper", 5);
    }
  }


}
