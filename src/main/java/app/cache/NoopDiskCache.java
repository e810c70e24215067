package app.cache;

import common.DispatchTask;

import java.io.File;

import load.CacheKey;

/**
 * Ignores every write, so get always returns null.
 */
public final class NoopDiskCache implements DiskCache {
  @Override
  public final void put(CacheKey key, DispatchTask writer) {}

  @Override
  public final File get(CacheKey key) {
    return null;
  }

  @Override
  public void delete(CacheKey key) {}
}
