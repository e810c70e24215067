/*
 * An empty, mutable SparseArray shared through a static field; nothing here adds to it.
 */
package commonbinding;

import android.util.SparseArray;

/** BR names of the commonbase module: it declares no variables. */
public final class CommonBrIdMap {
  public static final SparseArray<String> brIdNames = new SparseArray<>(0);
}
