/*
 * Keeps a request's values and, decoded once at construction, its extras entry as a SparseArray.
 */
package slot;

import android.util.SparseArray;

import mediation.ValueSets;

/**
 * One ad request as the SDK hands it over: values by key, extras (key 8457) apart.
 */
public class AdSlot {
  public SparseArray<Object> values;
  public SparseArray<Object> extras;

  public AdSlot(SparseArray<Object> values) {
    this.values = values;
    // Null values, a missing entry, or an entry that is neither SparseArray nor ValueSet all give
    // null extras.
    this.extras = values == null ? null : ValueSets.toSparseArray(values.get(8457));
  }
}
