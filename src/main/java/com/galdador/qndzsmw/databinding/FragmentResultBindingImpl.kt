/*
 * Keeps the result screen's views in step with a ResultFragment page and a QrStateViewModel by way
 * of dirty bits. setPage, setViewModel, invalidateAll and changes to viewModel.record each OR a
 * bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views they cover: 0x1 is a record change, 0x2 the page, 0x4 the view model
 * and 0x8 a full refresh. The page feeds two reused click listeners and the record's qrCodePath
 * feeds the code image. The third clickable view goes through _internalCallbackOnClick, which
 * hands the shown picture to MediaAccess.
 */
package com.galdador.qndzsmw.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.CallbackClickListener
import callback.ClickCallback
import com.garvevia.base.util.BindingUtils
import app.util.MediaAccess
import app.util.Toasts
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.galdador.qndzsmw.data.bean.CodeRecord
import com.galdador.qndzsmw.module.recognition.RecognitionScanAction
import com.galdador.qndzsmw.module.tools.text.qr.QrStateViewModel
import com.galdador.qndzsmw.module.tools.text.qr.ResultFragment
import com.galdador.qndzsmw.utils.UiBindingUtils
import resources.R

/**
 * Binds the result screen: the code image, a back button, an extract button and a click callback,
 * all driven by `page` and `viewModel`. Local observable field 0 is `viewModel.record`; the base
 * receives 1 as the count of such fields.
 */
class FragmentResultBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentResultBinding(
    bindingComponent, root, 1, bindings[2] as QMUIRadiusImageView2?, bindings[5] as FrameLayout?), ClickCallback {

    /**
     * mapBindings walks the layout under root and fills a six-slot array. Tagged views land at
     * their tag index, and the ad container lands at slot 5 through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6,
            sIncludes,
            sViewsWithIds)
    )

    /**
     * Starts with every bit set, but invalidateAll in the init block replaces it with 0x8 before
     * any binding runs.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout

    private val mboundView1: ImageView

    private val mboundView3: TextView

    private val mboundView4: TextView

    /**
     * Click handler for mboundView3; it is bound only on a full-refresh pass.
     */
    private val mCallback8: View.OnClickListener

    /**
     * This field and the next are created on the first pass with a non-null page and are kept
     * afterwards. Later passes only point their resultFragment at the current page.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: FinishResultListener? = null

    private var mPageOnClickExtractAndroidViewViewOnClickListener: OpenExtractPageListener? = null

    /**
     * Clears the tags mapBindings used to find each view, then invalidateAll makes the first
     * executeBindings see bit 0x8 and fill every view.
     */
    init {
        this.ivQcCode.tag = null
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        setRootTag(root)
        // The listener is given this binding, which implements ClickCallback, along with source id
        // 1.
        this.mCallback8 = CallbackClickListener(this, 1)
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

    /**
     * Sets exactly 0x8 because both masks in executeBindings, 0xa and 0xd, include it, so one pass
     * rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Local field 0 is the record LiveData registered in executeBindings; any other id
                // reports no change.
                return onChangeViewModelRecord(`object` as MutableLiveData<CodeRecord?>?, fieldId)
            }
        }

        return false
    }

    private fun onChangeViewModelRecord(
        ViewModelRecord: MutableLiveData<CodeRecord?>?,
        fieldId: Int,
    ): Boolean {
        // fieldId 0 means the whole value changed, so it sets 0x1 and returns true so the base
        // schedules a rebind; other ids return false.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }

        }
        return false
    }

    /**
     * Id 3 goes to setPage and id 6 to setViewModel, matching the ids they pass to
     * notifyPropertyChanged. An unknown id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            3 -> this.page = variable as ResultFragment?
            6 -> this.viewModel = variable as QrStateViewModel?
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Only stores the model and sets 0x4; observing its record starts on the next executeBindings.
     */
    override fun setViewModel(viewModel: QrStateViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setPage(page: ResultFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Flags are read and zeroed under the lock first, so a change arriving during this pass sets
     * fresh bits and causes another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        var pageOnClickBackAndroidViewViewOnClickListener: FinishResultListener? = null
        var pageOnClickExtractAndroidViewViewOnClickListener: OpenExtractPageListener? = null
        var viewModelRecordQrCodePath: String? = null
        var viewModelRecord: CodeRecord? = null
        var viewModelRecordLiveData: LiveData<*>?
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val page: ResultFragment? = this.mPage
        val viewModel: QrStateViewModel? = this.mViewModel
        // 0xa covers a page change or a full refresh. For example, after setPage alone the flags
        // are 0x2, and 0x2 and 0xa gives 0x2, so the listener block runs while the 0xd block is
        // skipped.
        val dirtyFlagsAnd0xaL = (dirtyFlags and 0xaL)
        if (dirtyFlagsAnd0xaL != 0L) {
            if (page != null) {
                if (this.mPageOnClickBackAndroidViewViewOnClickListener == null) {
                    pageOnClickBackAndroidViewViewOnClickListener = FinishResultListener()
                    this.mPageOnClickBackAndroidViewViewOnClickListener =
                        pageOnClickBackAndroidViewViewOnClickListener
                } else {
                    pageOnClickBackAndroidViewViewOnClickListener =
                        this.mPageOnClickBackAndroidViewViewOnClickListener
                }
                pageOnClickBackAndroidViewViewOnClickListener!!.resultFragment = page

                if (this.mPageOnClickExtractAndroidViewViewOnClickListener == null) {
                    pageOnClickExtractAndroidViewViewOnClickListener = OpenExtractPageListener()
                    this.mPageOnClickExtractAndroidViewViewOnClickListener =
                        pageOnClickExtractAndroidViewViewOnClickListener
                } else {
                    pageOnClickExtractAndroidViewViewOnClickListener =
                        this.mPageOnClickExtractAndroidViewViewOnClickListener
                }
                pageOnClickExtractAndroidViewViewOnClickListener!!.resultFragment = page

            }
        }
        // 0xd covers a record change, a view model change or a full refresh; a page change alone
        // (0x2) gives 0 here, so the image is left alone.
        val dirtyFlagsAnd0xdL = (dirtyFlags and 0xdL)
        if (dirtyFlagsAnd0xdL != 0L) {
            viewModelRecordLiveData = null
            if (viewModel != null) {
                viewModelRecordLiveData = viewModel.record
            }
            // Registering here means swapping `viewModel` moves the observation to the new
            // `record`. A null `viewModel` registers null, and the image then loads with a null
            // path.
            updateLiveDataRegistration(0, viewModelRecordLiveData)

            viewModelRecord = viewModelRecordLiveData?.value as CodeRecord?
            viewModelRecordQrCodePath = viewModelRecord?.qrCodePath
        }
        if (dirtyFlagsAnd0xdL != 0L) {
            UiBindingUtils.loadImage(
                this.ivQcCode,
                viewModelRecordQrCodePath,
                null,
                null
            )
        }
        // With a null page both listeners are still null at this point and are passed to
        // BindingUtils.bind as null.
        if (dirtyFlagsAnd0xaL != 0L) {
            BindingUtils.bind(pageOnClickBackAndroidViewViewOnClickListener, this.mboundView1)
            BindingUtils.bind(
                pageOnClickExtractAndroidViewViewOnClickListener,
                this.mboundView4
            )
        }
        // Only invalidateAll sets 0x8, so the fixed callback is attached on the full pass alone.
        if ((dirtyFlags and 0x8L) != 0L) {
            BindingUtils.bind(this.mCallback8, this.mboundView3)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {

        // The page is read at click time, so with no page set the click does nothing. Otherwise
        // the picture goes to MediaAccess.withStorage inside a RecognitionScanAction built with
        // the page and 3, and then a fixed toast text is shown on the page.
        val page: ResultFragment? = this.mPage
        if (page != null) {
            // The bitmap is taken from whatever the image view shows at click time, not from
            // `qrCodePath`; with no picture shown yet there is nothing to save. `requireContext`
            // throws if the fragment is detached.
            val drawable = page.binding.ivQcCode.drawable ?: return
            val bitmap = drawable.toBitmap()
            val context = page.requireContext()
            MediaAccess.withStorage(
                context,
                RecognitionScanAction(page, bitmap, 3)
            )
            Toasts.showOnPage(page, "已保存至相册")
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray =
            SparseIntArray()

        init {
            // Puts the ad container's id at slot 5, the index the primary constructor casts to
            // FrameLayout.
            sViewsWithIds.put(R.id.native_ad_view, 5)
        }
    }
}
