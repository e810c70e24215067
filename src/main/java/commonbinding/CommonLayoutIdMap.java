/*
 * An empty HashMap from layout tag to id, created with capacity 0 and never filled here.
 */
package commonbinding;

import java.util.HashMap;

/** Layout tags of the commonbase module: it has no layouts. */
public final class CommonLayoutIdMap {
  public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);
}
