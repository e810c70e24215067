/*
 * Fills a static lookup from data binding variable ids 0 to 7 to their names once, when the class
 * loads. Ids outside that range have no entry, so get returns null for them.
 */
package app.di;

import android.util.SparseArray;

/**
 * DataBinding 变量名映射表
 * Key: BR ID
 * Value: 变量名
 */
public abstract class BindingNames {
    /**
     * BR ID 到变量名的映射
     */
    public static final SparseArray<String> idToName = new SparseArray<>(8);

    static {
        idToName.put(0, "_all");
        idToName.put(1, "isEditMode");
        idToName.put(2, "item");
        idToName.put(3, "page");
        idToName.put(4, "position");
        idToName.put(5, "selectedItem");
        idToName.put(6, "viewModel");
        idToName.put(7, "vm");
    }
}
