/*
 * Stores a code and a value in a SparseArray under two caller-chosen keys, replacing any earlier
 * entries under those keys.
 */
package gdt.bridge;

import android.util.SparseArray;

public final class ResultValues {
  private ResultValues() {}

  /** Puts code under key1 and value under key2. */
  public static void put(int code, SparseArray<Object> values, int key1, int key2, Object value) {
    values.put(key1, code);
    values.put(key2, value);
  }
}
