package app.cache;

import common.DispatchTask;

import java.io.File;

import load.CacheKey;

/**
 * Stores, looks up and deletes cached files by CacheKey.
 */
public interface DiskCache {
  void put2(CacheKey key, DispatchTask writer);

  File get2(CacheKey key);

  void delete(CacheKey key);

}
