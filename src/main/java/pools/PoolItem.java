/*
 * ItemPool calls getTracker on every acquire and release to flip the recycled flag.
 */
package pools;

public interface PoolItem {
  StateTracker getTracker();
}
