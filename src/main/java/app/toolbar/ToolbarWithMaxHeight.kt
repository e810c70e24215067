/*
 * Keeps a Toolbar's minimum height and its private maximum button height equal to the theme's
 * actionBarSize after each configuration change, and resets the title and subtitle text
 * appearances at the same time. The reflective field is looked up on first use and then reused.
 * The attribute is resolved through the current theme, checked to be a dimension, and converted to
 * whole pixels before it is written to both places.
 */
package app.toolbar

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue

import androidx.appcompat.R
import androidx.appcompat.widget.Toolbar

import app.mainthread.MainThread
import app.theme.ThemeValues


import java.lang.reflect.Field

import kotlin.LazyThreadSafetyMode

/**
 * Toolbar that re-applies its title styles and syncs its minimum height and its
 * maximum button height with [R.attr.actionBarSize] on configuration changes.
 */
class ToolbarWithMaxHeight : Toolbar {
    /**
     * NONE mode does no locking, so this lazy value must only be read from one thread.
     */
    private val maxBtHeightLazy = lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = MaxButtonHeightFieldLookup,
    )

    private val maxBtHeightField: Field by maxBtHeightLazy

    constructor(context: Context) : this(context, R.attr.toolbarStyle)


    /**
     * attrs is passed as the default style attribute with no AttributeSet, so the one-argument
     * constructor styles the view from the theme's toolbarStyle.
     */
    constructor(context: Context, attrs: Int) : super(context, null, attrs)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        setTitleTextAppearance(
            context, R.style.TextAppearance_Widget_AppCompat_Toolbar_Title,
        )
        setSubtitleTextAppearance(
            context, R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle,
        )

        val actionBarSizeAttr = R.attr.actionBarSize
        // The main thread uses its own TypedValue; other threads share a locked one.
        val attr = if (MainThread.mainThread === Thread.currentThread()) {
            val value = ThemeValues.mainThreadValue
            // With resolveRefs set to true, references are followed to the final value; an
            // unresolved attribute throws.
            if (!context.theme.resolveAttribute(actionBarSizeAttr, value, true)) {
                throw Resources.NotFoundException(
                    "Couldn't resolve attribute resource #0x" +
                        Integer.toHexString(actionBarSizeAttr) + " from the theme of this Context."
                )
            }
            TypedValueChecks.requireDimension(value)
            // For example, 56dp at density 2.0 gives 112 px.
            TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
        } else {
            val value = ThemeValues.sharedValue
            synchronized(value) {
                if (!context.theme.resolveAttribute(actionBarSizeAttr, value, true)) {
                    throw Resources.NotFoundException(
                        "Couldn't resolve attribute resource #0x" +
                            Integer.toHexString(actionBarSizeAttr) + " from the theme of this Context."
                    )
                }
                TypedValueChecks.requireDimension(value)
                TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
            }
        }


        minimumHeight = attr




        // The first access runs the reflective lookup, so a missing field surfaces here as an
        // exception.
        maxBtHeightField.set(this, attr)
    }
}
