/*
 * Builds ItemPool instances, whose constructor is package-private and so cannot be called from
 * other packages.
 */
package pools;

public final class PoolFactory {
  /** Makes a new pooled object when the pool is empty. */
  public interface Factory {
    Object create();
  }

  private PoolFactory() {}

  public static ItemPool create(int maxSize, Factory factory) {
    return new ItemPool(maxSize, factory);
  }
}
