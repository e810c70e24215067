/*
 * Binds a single color swatch whose fill comes from the item color string and whose stroke shows
 * whether item equals the current value of the observed selectedItem LiveData. Setters and
 * LiveData changes OR bits into mDirtyFlags (0x1 selection, 0x2 item, 0x4 full refresh) and
 * request a rebind. executeBindings snapshots and clears the bits, then updates the stroke for any
 * of them and the fill only when 0x2 or 0x4 is set. Both updates go through the
 * QMUIRoundButtonDrawable that serves as mboundView1's background.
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

class ItemColorBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ItemColorBinding(
    bindingComponent,
    root,
    1
) {

    /**
     * mapBindings fills two slots: the root FrameLayout at 0 and the round frame at 1.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
    )

    /**
     * All bits are set until invalidateAll in init lowers it to 0x4.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout

    private val mboundView1: QMUIRoundFrameLayout

    /**
     * Clears the tags that located the views, then requests the first full pass.
     */
    init {
        this.mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        this.mboundView1 = bindings[1] as QMUIRoundFrameLayout
        mboundView1.tag = null
        setRootTag(root)

        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 sits inside both the 0x7 stroke mask and the 0x6 fill mask, so it alone redraws
            // everything.
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the selectedItem LiveData registered by setSelectedItem; other slots are
            // ignored.
            0 -> return onChangeSelectedItem(`object` as LiveData<String?>?, fieldId)
        }
        return false
    }

    private fun onChangeSelectedItem(SelectedItem: LiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            // A value change sets 0x1 and returns true so a rebind is scheduled; since 0x6
            // excludes 0x1, only the stroke is redone.
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    /**
     * Ids 2 and 5 match the ids setItem and setSelectedItem pass to notifyPropertyChanged; unknown
     * ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            2 -> this.item = variable as String?
            5 -> this.selectedItem = variable as LiveData<String?>?
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setSelectedItem(SelectedItem: LiveData<String?>?) {
        // Moves observation slot 0 to the new LiveData before storing it, so a later value change
        // reaches onChangeSelectedItem.
        updateLiveDataRegistration(0, SelectedItem)

        this.mSelectedItem = SelectedItem
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun setItem(Item: String?) {
        this.mItem = Item
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var itemSelected = false
        val itemString: String? = mItem
        var selectedItemValue: String? = null
        var strokeColorString: String? = null
        // Bits are taken and cleared under the lock so that a change during this pass marks a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val androidxLifecycleLiveDataJavaLangStringSelectedItem: LiveData<String?>? = mSelectedItem

        if ((dirtyFlags and 0x7L) != 0L) {
            if (androidxLifecycleLiveDataJavaLangStringSelectedItem != null) {
                selectedItemValue = androidxLifecycleLiveDataJavaLangStringSelectedItem.value
            }

            // For example, item "#FFFFFF" with selected value "#000000" gives false and a
            // transparent stroke. A null item is never selected.
            itemSelected =
                (itemString != null) && (itemString == selectedItemValue)
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = if (itemSelected) {
                    dirtyFlags or 0x10L
                } else {
                    dirtyFlags or 0x8L
                }
            }
            strokeColorString = if (itemSelected) "#00AEFF" else "#00000000"
        }

        if ((dirtyFlags and 0x7L) != 0L) {
            // strokeColorString is assigned whenever this 0x7 check passes above, so it is
            // non-null here in that case.
            if (strokeColorString != null) {
                val drawable = mboundView1.background as QMUIRoundButtonDrawable
                val strokeColors = ColorStateList.valueOf(Color.parseColor(strokeColorString))
                // keep the current stroke width, only the stroke color changes
                val strokeWidth = drawable.strokeWidth
                drawable.setStrokeData(strokeWidth, strokeColors)
                drawable.setStroke(strokeWidth, strokeColors)
            }
        }
        // Only an item change or a full refresh repaints the fill.
        if ((dirtyFlags and 0x6L) != 0L) {
            if (itemString != null) {
                // The cast needs the background to be a QMUIRoundButtonDrawable, and
                // Color.parseColor throws IllegalArgumentException unless item is a color string
                // it understands.
                val drawable = mboundView1.background as QMUIRoundButtonDrawable
                drawable.setColor(ColorStateList.valueOf(Color.parseColor(itemString)))
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
