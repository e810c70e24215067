/*
 * Binds a ChannelGroups row: current price, struck-through original price, tag, bottom text and
 * group name, and marks the row selected when an observed LiveData holds this very item. Bits in
 * mDirtyFlags mean 0x1 selection changed, 0x2 item changed, 0x4 full refresh. setSelectedItem
 * registers the LiveData as observed field 0. Each new value then reaches onChangeSelectedItem,
 * which sets 0x1, so the next executeBindings updates only the selected state.
 */
package com.galdador.qndzsmw.databinding

import android.graphics.Paint
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ReactiveGuide
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import app.di.ViewIds
import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.base.util.BindingUtils
import java.math.BigDecimal
import java.text.NumberFormat

class ItemVipGoodsBindingImpl : ItemVipGoodsBinding {

    private var mDirtyFlags: Long = -0x1L
    private val rootLayout: ConstraintLayout
    private val selectableLayout: ConstraintLayout
    private val groupNameText: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    /**
     * One observed field is declared, for the selected-item LiveData; slots 7 to 9 are found by id
     * through sViewsWithIds, the rest by tag, which is cleared after mapping.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>): super(bindingComponent, root, 1, bindings.get(7) as ConstraintLayout, bindings.get(9) as ReactiveGuide, bindings.get(5) as TextView, bindings.get(4) as TextView, bindings.get(2) as TextView, bindings.get(8) as TextView, bindings.get(6) as TextView) {
        this.itemBottom.setTag(null)
        this.itemOriginal.setTag(null)
        this.itemPrice.setTag(null)
        this.itemTag.setTag(null)
        this.rootLayout = bindings.get(0) as ConstraintLayout
        this.rootLayout.setTag(null)
        this.selectableLayout = bindings.get(1) as ConstraintLayout
        this.selectableLayout.setTag(null)
        this.groupNameText = bindings.get(3) as TextView
        this.groupNameText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Only field id 0, the LiveData's value itself, counts as a change; other ids are ignored.
     */
    private fun onChangeSelectedItem(SelectedItem: LiveData<ChannelGroups>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        // Sets only the selection bit; returning true makes the base class schedule a rebind.
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 0x1L }
        return true
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeSelectedItem(`object` as LiveData<ChannelGroups>, fieldId)
        }
        return false
    }

    override fun setItem(Item: ChannelGroups?) {
        this.mItem = Item
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setSelectedItem(SelectedItem: LiveData<ChannelGroups>?) {
        // Registering here moves observation from any earlier LiveData to this one, so only the
        // current one can trigger rebinds.
        updateLiveDataRegistration(0,  SelectedItem)
        this.mSelectedItem = SelectedItem
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> {
                setItem(variable as ChannelGroups?)
            }
            5 -> {
                setSelectedItem(variable as LiveData<ChannelGroups>?)
            }
            else -> return false
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var itemSelected = false
        var upperTextEmpty = false
        var itemOriginalPrice: BigDecimal? = null
        var itemOriginalText: String? = null
        var itemBottom: String? = null
        var itemPrice: BigDecimal? = null
        var itemTag: String? = null
        var itemTagVisibility = View.VISIBLE
        var groupName: String? = null
        // Snapshot and clear under the lock, so a change during this pass leaves its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val item = this.mItem
        val selectedItem = this.mSelectedItem
        // Item text is rebuilt only for 0x2 or 0x4; a selection-only change (0x1) recomputes
        // itemSelected alone.
        if (dirtyFlags and 0x7 != 0L) {
            if ((dirtyFlags and 0x6 != 0L)) {
                if(item != null) {
                    itemBottom = item.lower_text
                    itemPrice = item.actual_price
                    itemTag = item.upper_text
                    itemOriginalPrice = item.original_price
                    groupName = item.group_name
                }
                // True when upper_text is null or empty, which gives INVISIBLE: the tag is hidden
                // but keeps its space. Otherwise VISIBLE.
                upperTextEmpty = TextUtils.isEmpty(itemTag)
                // Example: original_price 99 gives 原价￥99, meaning original price ¥99.
                val builder = StringBuilder()
                builder.append("原价￥")
                builder.append(itemOriginalPrice)
                itemOriginalText = builder.toString()
                if (dirtyFlags and 0x6L != 0L) {
                    dirtyFlags = if (upperTextEmpty) {
                        dirtyFlags or 0x10L
                    } else {
                        dirtyFlags or 0x8L
                    }
                }
                itemTagVisibility = if (upperTextEmpty) View.INVISIBLE else View.VISIBLE
            }
            // Compares by identity, so an equal but separate ChannelGroups instance does not count
            // as selected.
            itemSelected = selectedItem?.value === item
        }
        if ((dirtyFlags and 0x6) != 0L) {
            TextViewBindingAdapter.setText(this.itemBottom, itemBottom)
            TextViewBindingAdapter.setText(this.itemOriginal, itemOriginalText)
            val priceView = this.itemPrice
            if (itemPrice != null) {
                // Formats with the default locale's NumberFormat; in an English locale 1299.50
                // shows as 1,299.5.
                TextViewBindingAdapter.setText(priceView, NumberFormat.getInstance().format(itemPrice))
            } else {
                TextViewBindingAdapter.setText(priceView, "")
            }
            // Moves the cursor to the end only if the price view is in fact an EditText.
            if (priceView is EditText) {
                priceView.setSelection(priceView.length())
            }
            TextViewBindingAdapter.setText(this.itemTag, itemTag)
            BindingUtils.setVisibility(itemTagVisibility, this.itemTag)
            TextViewBindingAdapter.setText(this.groupNameText, groupName)
        }
        if ((dirtyFlags and 0x4) != 0L) {
            // Replaces all paint flags with strike-through plus anti-aliasing, once per full
            // refresh.
            this.itemOriginal.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // Runs for any of the three bits, so both selection and item changes refresh the
            // selected state.
            this.selectableLayout.isSelected = itemSelected
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * These three views have ids, so mapBindings finds them by id and stores them in slots 7,
         * 8 and 9.
         */
        init {
            sViewsWithIds.put(ViewIds.cl_price, 7)
            sViewsWithIds.put(ViewIds.item_price_unit, 8)
            sViewsWithIds.put(ViewIds.guide_line, 9)
        }
    }
}
