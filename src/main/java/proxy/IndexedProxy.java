/*
 * Pairs an index with a listener, both final and fixed at construction.
 */
package proxy;

/** Hands the ads of its listener on to the SDK; index tells the ad kind (26 express, 27 feed). */
public final class IndexedProxy {
  public final int index;
  public final Object listener;

  public IndexedProxy(int index, Object listener) {
    this.index = index;
    this.listener = listener;
  }
}
