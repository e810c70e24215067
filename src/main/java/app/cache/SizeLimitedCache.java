/*
 * BoundedCache of CachedResources sized by getSize, with a null entry counted as 1. On eviction, a
 * non-null resource goes to the removal listener's recycler, but only when a listener is set.
 */
package app.cache;

import engine.CachedResource;
import engine.ResourceEngine;

import load.CacheKey;

import util.BoundedCache;

public final class SizeLimitedCache extends BoundedCache {
  public ResourceEngine removalListener;

  public SizeLimitedCache(long maxSizeBytes) {
    super(maxSizeBytes);
  }

  @Override
  public final int getSize(Object item) {
    CachedResource resource = (CachedResource) item;
    return resource == null ? 1 : resource.getSize();
  }

  @Override
  public final void onItemEvicted(Object key, Object oldValue) {
    CacheKey k = (CacheKey) key;
    CachedResource v = (CachedResource) oldValue;
    ResourceEngine listener = this.removalListener;
    if (listener != null && v != null) {
      listener.recycler.recycle(v, true);
    }
  }
}
