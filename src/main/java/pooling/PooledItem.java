/*
 * Two public untyped slots, both null when created.
 */
package pooling;

/** A reusable pair. */
public class PooledItem {
  public Object first;
  public Object second;
}
