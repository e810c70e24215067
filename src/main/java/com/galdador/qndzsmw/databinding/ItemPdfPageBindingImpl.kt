/*
 * Binds a PdfPage's bitmap into the single image view of a page row. setItem sets bit 0x1 and
 * invalidateAll bit 0x2; executeBindings takes and clears both under the lock, and if either was
 * set, shows the item's bitmap.
 */
package com.galdador.qndzsmw.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.galdador.qndzsmw.data.bean.PdfPage

class ItemPdfPageBindingImpl : ItemPdfPageBinding {

    private var mDirtyFlags: Long = -0x1L
    private val imageView: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds))

    /**
     * Declares no observable fields; only the root ImageView is mapped, and its tag is cleared
     * after mapping.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>): super(bindingComponent, root, 0) {
        this.imageView = bindings[0] as ImageView
        this.imageView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces any pending bits, including the initial all-set value, with the full-refresh bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun setItem(Item: PdfPage?) {
        this.mItem = Item
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Only variable id 2, the item, is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            setItem(variable as PdfPage?)
        } else {
            return false
        }
        return true
    }

    override fun executeBindings() {
        var itemBitmap: Bitmap? = null
        var dirtyFlags: Long
        // Reading and clearing together under the lock keeps a concurrent setItem from being
        // dropped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val Item = this.mItem
        if ((dirtyFlags and 0x3L) != 0L) {
            if(Item != null) {
                itemBitmap = Item.bitmap
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // A null item or bitmap skips the call, so the view keeps whatever image it already
            // shows.
            if (itemBitmap != null) {
                imageView.setImageBitmap(itemBitmap)
            }
        }

    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
