/*
 * ItemPool sets the flag on release and clears it on acquire; volatile lets throwIfRecycled on one
 * thread see a flag set on another.
 */
package pools;

/** Whether a pooled object is currently back in its pool. */
public final class StateTracker {
  private volatile boolean recycled;

  public void setRecycled(boolean recycled) {
    this.recycled = recycled;
  }

  /** Throws when the object is used while it sits in the pool. */
  public void throwIfRecycled() {
    if (recycled) {
      throw new IllegalStateException("Already released");
    }
  }
}
