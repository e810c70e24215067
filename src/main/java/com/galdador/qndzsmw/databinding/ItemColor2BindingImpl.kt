/*
 * Draws one color swatch. item is a color string used as the fill of mboundView1's round drawable,
 * and selectedItem is an observed LiveData whose value decides the stroke. setItem sets 0x2,
 * setSelectedItem and later changes of the LiveData set 0x1, and invalidateAll sets 0x4.
 * executeBindings clears the bits and repaints the stroke for any of them, but repaints the fill
 * only for 0x2 or 0x4. The ring is the opaque #00AEFF only while item equals the selected value;
 * otherwise it is a fully transparent color.
 */
package com.galdador.qndzsmw.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout

class ItemColor2BindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) :
    ItemColor2Binding(
        bindingComponent,
        root,
        1
    ) {

    /**
     * mapBindings fills a two-slot array with the root FrameLayout at 0 and the round frame at 1;
     * no view is looked up by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
    )

    /**
     * Every bit is set until invalidateAll in init narrows it to 0x4.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout

    private val mboundView1: QMUIRoundFrameLayout

    /**
     * Clears the tags used for mapping, then schedules the first full pass.
     */
    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as QMUIRoundFrameLayout
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough because both masks in executeBindings, 0x7 and 0x6, include it.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the selectedItem LiveData registered in setSelectedItem.
            0 -> return onChangeSelectedItem(`object` as LiveData<String?>?, fieldId)
        }
        return false
    }

    private fun onChangeSelectedItem(SelectedItem: LiveData<String?>?, fieldId: Int): Boolean {
        // A value change (fieldId 0) sets 0x1, so the next pass re-evaluates the stroke. The fill
        // mask 0x6 leaves this bit out.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    /**
     * Id 2 routes to setItem and id 5 to setSelectedItem; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            2 -> item = variable as String?
            5 -> selectedItem = variable as LiveData<String?>?
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setSelectedItem(SelectedItem: LiveData<String?>?) {
        // Registering first swaps the observed LiveData in slot 0, so later value changes of the
        // new one come back through onFieldChange.
        updateLiveDataRegistration(0, SelectedItem)

        this.mSelectedItem = SelectedItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun setItem(Item: String?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var itemSelected = false
        var androidxLifecycleLiveDataJavaLangStringSelectedItemValue: String? = null
        var strokeColorString: String? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: String? = mItem
        val selectedItem: LiveData<String?>? = mSelectedItem

        val dirtyFlagsAnd0x7L = (dirtyFlags and 0x7L)
        if (dirtyFlagsAnd0x7L != 0L) {
            if (selectedItem != null) {
                androidxLifecycleLiveDataJavaLangStringSelectedItemValue = selectedItem.value
            }

            // For example, item "#FF0000" with selected value "#FF0000" gives true and the #00AEFF
            // stroke. A null item never counts as selected, even when the selected value is also
            // null.
            itemSelected =
                (item != null) && (item == androidxLifecycleLiveDataJavaLangStringSelectedItemValue)
            if (dirtyFlagsAnd0x7L != 0L) {
                dirtyFlags = if (itemSelected) {
                    dirtyFlags or 0x10L
                } else {
                    dirtyFlags or 0x8L
                }
            }
            strokeColorString =
                (if (itemSelected) "#00AEFF" else "#00000000")
        }

        if ((dirtyFlags and 0x7L) != 0L) {
            // strokeColorString is always assigned when the 0x7 block above runs, so this check
            // only skips when no bit was set.
            if (strokeColorString != null) {
                val drawable = mboundView1.background as QMUIRoundButtonDrawable
                val strokeColors =
                    ColorStateList.valueOf(Color.parseColor(strokeColorString))
                // keep the current stroke width, only the stroke color changes
                val strokeWidth = drawable.strokeWidth
                drawable.setStrokeData(strokeWidth, strokeColors)
                drawable.setStroke(strokeWidth, strokeColors)
            }
        }
        // A selection change alone (0x1) gives 0 here, so the fill stays as it is.
        if ((dirtyFlags and 0x6L) != 0L) {
            if (item != null) {
                // The background must be a QMUIRoundButtonDrawable or the cast throws.
                // Color.parseColor throws IllegalArgumentException on text it cannot parse, so
                // item must be a color string such as #RRGGBB.
                val drawable = mboundView1.background as QMUIRoundButtonDrawable
                drawable.setColor(ColorStateList.valueOf(Color.parseColor(item)))
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
