package com.google.android.gms.internal.mlkit_vision_common;

import android.util.SparseArray;

public final class m0_2 {
  private m0_2() {}

  /** Puts code under key1 and value under key2. */
  public static void v(int code, SparseArray<Object> values, int key1, int key2, Object value) {
    values.put(key1, code);
    values.put(key2, value);
  }
}
