/*
 * Makes every page's title bar show the standard back arrow when the layout gives none. The check
 * runs after the appcompat constructor has applied the layout's attributes.
 */
package com.garvevia.base.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar as AppCompatToolbar

/** The pages' title bar: an appcompat Toolbar that shows a back arrow unless the layout sets one. */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle,
) : AppCompatToolbar(context, attrs, defStyleAttr) {
    init {
        // navigationIcon is already set from the XML by the super constructor, so only toolbars
        // without one get the default. No click listener is attached here.
        if (navigationIcon == null) {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        }
    }
}
