/*
 * Normalizes SDK values to SparseArray form and holds one shared empty ValueSet.
 */
package mediation;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ValueSets {
  /** The empty value set. */
  public static final ValueSet shared = ValueSet.of(new SparseArray<>());

  private ValueSets() {}

  /** A SparseArray is returned as is, a ValueSet is copied into one; anything else gives null. */
  public static SparseArray<Object> toSparseArray(Object values) {
    if (values instanceof SparseArray) {
      // This is a cast, not a copy: changes made through the result show in the caller's array.
      return (SparseArray<Object>) values;
    }
    if (values instanceof ValueSet) {
      ValueSet set = (ValueSet) values;
      SparseArray<Object> array = new SparseArray<>();
      // Each value is read as Object, so entries keep their runtime types; a ValueSet with no keys
      // gives an empty array.
      for (int key : set.keys()) {
        array.put(key, set.objectValue(key, Object.class));
      }
      return array;
    }
    return null;
  }
}
