// Stand-in for the Pangle / GroMore bridge's ValueSet: an int-keyed bag of values.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    int[] keys();

    <T> T objectValue(int key, Class<T> type);

    /** A ValueSet over the given array (the SDK's own builder). */
    static ValueSet of(SparseArray<Object> values) {
        return new ValueSet() {
            @Override
            public int[] keys() {
                int[] keys = new int[values.size()];
                for (int i = 0; i < keys.length; i++) keys[i] = values.keyAt(i);
                return keys;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = values.get(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }
}
