/*
 * Contract for a file cache keyed by CacheKey: store through a writer task, fetch a file, or
 * delete.
 */
package app.cache;

import common.DispatchTask;

import java.io.File;

import load.CacheKey;

public interface DiskCache {
  void put(CacheKey key, DispatchTask writer);

  File get(CacheKey key);

  void delete(CacheKey key);

}
