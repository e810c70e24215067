/*
 * Implemented by resources the memory cache holds; ResourceEngine.Recycler calls recycle on them,
 * either at once or posted to the main thread.
 */
package engine;

/** A decoded resource held in the memory cache. */
public interface CachedResource {
  int getSize();

  void recycle();
}
