/*
 * Holds one tab's label, icons, fragment factory and colors. It builds a drawable and a color list
 * keyed on android's checked state, so a RadioButton changes its look when checked. The default
 * selected color and the icons come from BaseApp.instance, so an instance can only be built once
 * the app object exists.
 */
package com.galdador.qndzsmw.module.main

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garvevia.base.base.BaseApp
import com.galdador.qndzsmw.R

data class MainTabConfig(
    val text: String,
    val iconRes: Int,
    val createFragment: () -> Fragment,
    val iconResSelected: Int,
    val textColor: Int = 0xFF656E89.toInt(),
    val selectedColor: Int = BaseApp.instance.getColor(R.color.color_primary)
) {
    // Without a selected icon, the normal icon tinted with the selected color is used
    val icon: StateListDrawable = StateListDrawable().apply {
        // The checked state goes first because StateListDrawable uses the first state that
        // matches. The empty state matches anything, so adding it first would hide the checked
        // icon.
        addState(
            intArrayOf(android.R.attr.state_checked),
            when (iconResSelected) {
                // mutate keeps the tint from changing other users of the same drawable. !! throws
                // if the resource cannot be loaded.
                0 -> ContextCompat.getDrawable(BaseApp.instance, iconRes)!!
                    .mutate().apply { setTint(selectedColor) }

                else -> ContextCompat.getDrawable(BaseApp.instance, iconResSelected)
            })
        addState(intArrayOf(), ContextCompat.getDrawable(BaseApp.instance, iconRes))
    }

    /**
     * The same order rule applies here: the checked color comes first and the default text color
     * is the fallback.
     */
    val textColorList: ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        ), intArrayOf(selectedColor, textColor)
    )
}
