/*
 * Fills a name-to-id lookup once, when the class loads, mapping four layout keys that end in _0 to
 * values read from LayoutIds.
 */
package app.binding;

import app.di.LayoutIds;

import java.util.HashMap;

public abstract class DataBindingLayouts {
    /**
     * With capacity 4 and the default load factor of 0.75, the threshold is 3, so the fourth put
     * resizes the table.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(4);

    static {
        layoutIdsByName.put("layout/activity_picture_compress_0", Integer.valueOf(LayoutIds.activity_picture_compress));
        layoutIdsByName.put("layout/activity_picture_split_0", Integer.valueOf(LayoutIds.activity_picture_split));
        layoutIdsByName.put("layout/activity_picture_stitch_0", Integer.valueOf(LayoutIds.activity_picture_stitch));
        layoutIdsByName.put("layout/item_stitch_mode_0", Integer.valueOf(LayoutIds.item_stitch_mode));
    }
}
