/*
 * Fills a sparse table once, when the class loads, mapping the integer slots 0 through 5 to name
 * strings.
 */
package app.binding;

import android.util.SparseArray;

public abstract class DataBindingVariables {
    public static final SparseArray<String> variableNames = new SparseArray<>(6);

    static {
        // Slot 0 holds _all, and the remaining names follow in alphabetical order from slot 1.
        variableNames.put(0, "_all");
        variableNames.put(1, "item");
        variableNames.put(2, "page");
        variableNames.put(3, "position");
        variableNames.put(4, "selectedItem");
        variableNames.put(5, "vm");
    }
}
