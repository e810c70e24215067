/*
 * Binds one draft file row. A UserFile item and a DraftListFragment page drive the name, formatted
 * time, a running countdown and three action views. Setters mark what changed in mDirtyFlags (0x1
 * item, 0x2 page, 0x4 full refresh) and request a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views that depend on them. When the page reports the item
 * expired, the PDF view shows the download status of the item's URL and the delete view appears;
 * otherwise the PDF view is a download button.
 */
package com.galdador.qndzsmw.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import res.ColorIds
import app.di.DrawableIds
import app.di.ViewIds
import app.worker.TaskRunnable
import com.garvevia.base.util.BindingUtils
import com.galdador.qndzsmw.data.bean.UserFile
import com.galdador.qndzsmw.module.file.DraftListFragment
import com.galdador.qndzsmw.utils.UiBindingUtils

class ItemDraftBindingImpl : ItemDraftBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before the first bind.
     */
    private var mDirtyFlags: Long = -0x1L
    private val rootLayout: FrameLayout
    private val nameText: TextView
    private val timeText: TextView
    private val countdownText: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))

    /**
     * Slots 5, 4 and 3 of the seven mapped views go to the base class and the rest are kept here;
     * each tag that mapBindings used to find a view is then cleared.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>): super(bindingComponent, root, 0, bindings.get(5) as TextView, bindings.get(4) as TextView, bindings.get(3) as TextView) {
        this.rootLayout = bindings.get(0) as FrameLayout
        this.rootLayout.setTag(null)
        this.nameText = bindings.get(1) as TextView
        this.nameText.setTag(null)
        this.timeText = bindings.get(2) as TextView
        this.timeText.setTag(null)
        this.countdownText = bindings.get(6) as TextView
        this.countdownText.setTag(null)
        this.tvDelete.setTag(null)
        this.tvImgDownload.setTag(null)
        this.tvPdfDownload.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * No observable fields are registered (the super call passes 0), so no field change ever
     * triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * 0x4 makes every block in executeBindings run, including the one-time image download label.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun setItem(Item: UserFile?) {
        this.mItem = Item
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setPage(Page: DraftListFragment?) {
        this.mPage = Page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> {
                setItem(variable as UserFile?)
            }
            3 -> {
                setPage(variable as DraftListFragment?)
            }
            else -> return false
        }
        return true
    }

    override fun executeBindings() {
        var time: Long
        var name: String? = null
        var status: String? = null
        var drawable: Drawable? = null
        var showDelete: Int = View.GONE
        var showDownload: Int = View.GONE
        var textColor = 0
        var showDraft = false
        var dirtyFlags: Long
        // Snapshot and clear under the lock, so a setter racing with this pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val item = this.mItem
        val page = this.mPage
        if (dirtyFlags and 0x7L != 0L) {
            // Name and time are re-read only for an item change or full refresh; a page-only
            // change leaves time at 0, but the block that uses time is skipped then too.
            if ((dirtyFlags and 0x5L != 0L)) {
                if(item != null) {
                    time = item.time
                    name = item.name
                } else {
                    time = 0
                }
            } else {
                time = 0
            }
            // Without a page the row is never treated as expired, even with a non-null item.
            if(page != null) {
                showDraft = item != null && DraftListFragment.isExpired(item)
            }
            // Of the added bits only 0x1000 is read later, and it is set only when showDraft is
            // true. Example: flags 0x1 with an expired item become 0x1551 and the status lookup
            // runs; a live item gives 0xaa9 and it is skipped.
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = if (showDraft) {
                    dirtyFlags or 0x1550L
                } else {
                    dirtyFlags or 0xaa8L
                }
            }
            drawable = AppCompatResources.getDrawable(tvPdfDownload.context, if (showDraft) DrawableIds.bg_draft_status else DrawableIds.bg_draft_pdf_download)
            showDelete = if (showDraft) View.VISIBLE else View.GONE
            textColor = ViewDataBinding.getColorFromResource(
                tvPdfDownload,
                if (showDraft) ColorIds.color_99 else ColorIds.white
            )
            showDownload = if (showDraft) View.GONE else View.VISIBLE
        } else {
            time = 0
        }
        // Finds a non-draft file in the page's list whose non-empty downloadUrl equals the item's:
        // 已下载 (downloaded) if found, 未下载 (not downloaded) otherwise, including a null or empty
        // list.
        if (dirtyFlags and 0x1000L != 0L) {
            if (page != null) {
                val list = page.viewModel.filesLiveData.value ?: emptyList()
                status = if (list.isNotEmpty()) {
                    var isDownloaded: UserFile? = null
                    for (file in list) {
                        if (file.fileType == "draft") continue
                        val url = file.downloadUrl
                        if (!url.isNullOrEmpty() && url == item?.downloadUrl) {
                            isDownloaded = file
                            break
                        }
                    }
                    if (isDownloaded != null) {
                        "已下载"
                    } else {
                        "未下载"
                    }
                } else {
                    "未下载"
                }
            }
        }
        // A row that is not expired always shows the PDF download label instead.
        if ((dirtyFlags and 0x7) != 0L) {
            if (!showDraft) {
                status = "PDF下载"
            }
        }
        if ((dirtyFlags and 0x5) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name)
            UiBindingUtils.setFormattedTime(this.timeText, time)
            // Cancel a countdown still pending on this view before starting a new one
            val tag = countdownText.getTag(ViewIds.tag_draft_countdown_runnable)
            val runnable = tag as? Runnable
            if (runnable != null) {
                countdownText.removeCallbacks(runnable)
            }
            // A non-positive time clears the text; otherwise the new TaskRunnable is stored in the
            // tag first, so the next bind can cancel it, then run at once.
            if (time <= 0L) {
                countdownText.text = ""
            } else {
                val task = TaskRunnable(time, countdownText, 2, false)
                countdownText.setTag(ViewIds.tag_draft_countdown_runnable, task)
                task.run()
            }
        }
        // All follow showDraft: expired shows delete, hides image download and draws the PDF view
        // in color_99 on bg_draft_status; otherwise white text on bg_draft_pdf_download.
        if ((dirtyFlags and 0x7) != 0L) {
            BindingUtils.setVisibility(showDelete, this.tvDelete)
            BindingUtils.setVisibility(showDownload, this.tvImgDownload)
            this.tvPdfDownload.setTextColor(textColor)
            TextViewBindingAdapter.setText(this.tvPdfDownload, status)
            ViewBindingAdapter.setBackground(this.tvPdfDownload, drawable)
        }
        // The fixed image download label is written only on a full refresh.
        if ((dirtyFlags and 0x4L) != 0L) {
            TextViewBindingAdapter.setText(this.tvImgDownload, "图片下载")
        }

    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
