/*
 * Data binding for the picture split screen: it shows either a loading view or the save button,
 * depending on the view model's processing LiveData, and keeps four grid buttons checked to match
 * the column and line of dashLineView. Setters, LiveData changes and the dash line view's change
 * listener set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and updates only the affected views. Button clicks come back through
 * _internalCallbackOnClick and set a grid size on dashLineView, which reports the change and so
 * rechecks the buttons.
 */
package com.garvevia.picture.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.di.ViewIds
import callback.CallbackClickListener
import callback.ClickCallback
import com.garvevia.base.base.ActionCallback
import com.garvevia.base.util.BindingUtils
import com.garvevia.picture.module.SplitViewModel
import com.garvevia.picture.view.DashLineView
import com.qmuiteam.qmui.widget.QMUILoadingView

open class ActivityPictureSplitBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityPictureSplitBinding(
    bindingComponent, root, 1,
    bindings[8] as DashLineView,
    bindings[2] as QMUILoadingView,
    bindings[9] as FrameLayout,
    bindings[7] as ImageView,
    bindings[1] as TextView
), ClickCallback {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    // the dash line view reports a new column or line
    private val dashLineViewcolumnLineAttrChanged = InverseBindingListener {
        synchronized(this) {
            // Bits 4 and 8 both fall inside the 0x1c mask, so the next executeBindings rereads
            // column and line and rechecks the buttons.
            mDirtyFlags = mDirtyFlags or 0xcL
        }
        requestRebind()
    }
    /**
     * Bit 1 means processing changed, 2 means vm was set, 4 and 8 mean column or line changed, and
     * 16 means full invalidation; higher bits are set only locally in executeBindings to record
     * which column branch was taken.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView3: CheckedTextView = bindings[3] as CheckedTextView
    private val mboundView4: CheckedTextView = bindings[4] as CheckedTextView
    private val mboundView5: CheckedTextView = bindings[5] as CheckedTextView
    private val mboundView6: CheckedTextView = bindings[6] as CheckedTextView
    private val mCallback11: View.OnClickListener?
    private val mCallback8: View.OnClickListener?
    private val mCallback10: View.OnClickListener?
    private val mCallback9: View.OnClickListener?

    init {
        loading.tag = null
        mboundView0.tag = null
        mboundView3.tag = "50"
        mboundView4.tag = "70"
        mboundView5.tag = "80"
        mboundView6.tag = "90"
        save.tag = null
        setRootTag(root)
        mCallback11 = CallbackClickListener(this, 4)
        mCallback8 = CallbackClickListener(this, 1)
        mCallback10 = CallbackClickListener(this, 3)
        mCallback9 = CallbackClickListener(this, 2)
        // Sets the flags to 16, so the first pass binds click listeners, visibility and checked
        // states.
        invalidateAll()
    }

    override fun setVm(mVm: SplitViewModel?) {
        this.mVm = mVm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = mVm
        var processing = false
        var notProcessing = false
        if ((dirtyFlags and 0x13L) != 0L) {
            // read vm.processing
            val vmProcessing = vm?.processing
            updateLiveDataRegistration(0, vmProcessing)
            // safeUnbox turns a null view model or a null value into false, so the save button
            // shows and loading hides.
            processing = ViewDataBinding.safeUnbox(vmProcessing?.value)
            notProcessing = ViewDataBinding.safeUnbox(!processing)
        }

        val columnDirty = dirtyFlags and 0x1cL
        var isColumn1 = false
        var isColumn3 = false
        var isColumn2 = false
        if (columnDirty != 0L) {
            val column = dashLineView.column
            isColumn1 = column == 1
            isColumn3 = column == 3
            isColumn2 = column == 2
            // Each column test records its outcome as separate bits; for example column 2 sets
            // 0x20, 0x200 and 0x1100, and the line test below reads line only when a bit of 0x1540
            // is set.
            if (columnDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (isColumn1) 0x40L else 0x20L)
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                dirtyFlags = dirtyFlags or (if (isColumn3) 0x400L else 0x200L)
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                dirtyFlags = dirtyFlags or (if (isColumn2) 0x1100L else 0x880L)
            }
        }

        var isLine2 = true
        var isLine3 = false
        var isLine1 = false
        if ((dirtyFlags and 0x1540L) != 0L) {
            val line = dashLineView.line
            isLine3 = (dirtyFlags and 0x400L) != 0L && line == 3
            isLine1 = (dirtyFlags and 0x1000L) != 0L && line == 1
            if ((dirtyFlags and 0x140L) == 0L || line != 2) {
                isLine2 = false
            }
        } else {
            isLine2 = false
        }

        // each button is checked when the dash line view shows its column and line split
        val checkedDirty = dirtyFlags and 0x1cL
        var isColumn1Line2 = false
        if (checkedDirty != 0L) {
            isColumn1Line2 = if (isColumn1) isLine2 else false
            if (!isColumn2) {
                isLine2 = false
            }
            if (!isColumn3) {
                isLine3 = false
            }
            if (!isColumn2) {
                isLine1 = false
            }
        } else {
            isLine2 = false
            isLine3 = false
            isLine1 = false
        }

        // Listeners are attached only on full invalidation, since no other setter sets bit 16.
        if ((dirtyFlags and 0x10L) != 0L) {
            val columnLineAttrChanged: InverseBindingListener? = dashLineViewcolumnLineAttrChanged
            if (columnLineAttrChanged == null) {
                dashLineView.columnLineChangeListener = null
            } else {
                dashLineView.columnLineChangeListener = ActionCallback(18, columnLineAttrChanged)
            }
            BindingUtils.bindClick(mCallback8, mboundView3)
            BindingUtils.bindClick(mCallback9, mboundView4)
            BindingUtils.bindClick(mCallback10, mboundView5)
            BindingUtils.bindClick(mCallback11, mboundView6)
        }
        if ((dirtyFlags and 0x13L) != 0L) {
            BindingUtils.bindVisible(loading, processing)
            BindingUtils.bindVisible(save, notProcessing)
        }
        if (checkedDirty != 0L) {
            mboundView3.isChecked = isLine1
            mboundView4.isChecked = isColumn1Line2
            mboundView5.isChecked = isLine2
            mboundView6.isChecked = isLine3
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in; 16 is part of the 0x13, 0x1c and 0x10
            // masks, so everything is rebound.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 7 is the vm variable, the same id that setVm passes to notifyPropertyChanged.
        if (7 == variableId) {
            setVm(variable as SplitViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is the processing LiveData registered by updateLiveDataRegistration(0,
        // ...) in executeBindings.
        if (localFieldId != 0) {
            return false
        }
        return onChangeVmProcessing(`object` as MutableLiveData<Boolean>?, fieldId)
    }

    private fun onChangeVmProcessing(vmProcessing: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only field id 0 is handled; it sets bit 1, which reruns the processing visibility
        // binding.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        // Source ids match the CallbackClickListener ids built in init: mboundView3 to mboundView6
        // use 1 to 4.
        when (sourceId) {
            1 -> dashLineView.setGridSize(2, 1)
            2 -> dashLineView.setGridSize(1, 2)
            3 -> dashLineView.setGridSize(2, 2)
            4 -> dashLineView.setGridSize(3, 3)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the untagged view ids to their slots in the bindings array.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(ViewIds.photo_view, 7)
            put(ViewIds.dashLineView, 8)
            put(ViewIds.native_ad_view, 9)
        }
    }
}
