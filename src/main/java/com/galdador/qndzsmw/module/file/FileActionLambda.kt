/*
 * Runs one of several unrelated UI callbacks, picked by kind when the object is built. Target and
 * context are cast to whatever that branch needs, and value is the argument given on each call.
 * Kinds 0 and 1 filter a user-file list into an adapter and toggle an empty view. Kind 2 applies a
 * chosen picture format, kind 3 resizes sticker text, and kind 4 launches a coroutine. Kind 5 lets
 * only members download, and any other kind registers and shows ads for the owner's class.
 */
package com.galdador.qndzsmw.module.file

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.garvevia.base.base.BaseApp
import com.garvevia.base.util.ContextUtil
import com.garvevia.base.util.ResultUtil
import app.util.Toasts
import com.galdador.qndzsmw.data.bean.UserFile
import com.galdador.qndzsmw.databinding.FragmentDraftListBinding
import com.galdador.qndzsmw.databinding.FragmentFileListBinding
import com.galdador.qndzsmw.databinding.FragmentPictureWatermarkBinding
import com.galdador.qndzsmw.module.recognition.RecognitionScanAction
import com.galdador.qndzsmw.module.tools.pic.PictureTypeFragment
import com.galdador.qndzsmw.module.tools.pic.PictureWatermarkFragment
import com.galdador.qndzsmw.module.tools.pic.WatermarkEventHandler
import com.galdador.qndzsmw.module.tools.text.inspiration.ActionBlock
import com.galdador.qndzsmw.module.tools.text.inspiration.RecordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileActionLambda(
    private val kind: Int,
    private val target: Any?,
    private val context: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val files = value as List<UserFile>
                // Only files whose type is "draft" are kept, and the fragment field and the
                // adapter get the same filtered list.
                val draft = files.filter { it.fileType == "draft" }
                (target as DraftListFragment).files = draft
                (context as DraftAdapter).submitList(draft)
                (target.binding as FragmentDraftListBinding).emptyView.visibility =
                    if (draft.isEmpty()) View.VISIBLE else View.GONE
                // Runs after the fragment's files field has been set, so the check works on the
                // new drafts.
                target.scheduleExpiryCheck()
            }

            1 -> {
                val files = value as List<UserFile>
                val fragment = context as FileListFragment
                // Filters by the fragment's current fileType, so one shared list gives each
                // fragment different rows.
                val filtered = files.filter { it.fileType == fragment.fileType }
                (target as FileAdapter).submitList(filtered)
                (fragment.binding as FragmentFileListBinding).emptyView.visibility =
                    if (filtered.isEmpty()) View.VISIBLE else View.GONE
            }

            2 -> {
                val position = value as Int
                // The position indexes the string list held in target, and a position out of range
                // throws.
                val format = target.let { it as ArrayList<String> }[position]
                (context as PictureTypeFragment).run {
                    // If no format name matches, the view model is left unchanged, but the dialog
                    // is still dismissed.
                    compressFormats.find {
                        it.name == format
                    }?.let {
                        viewModel.formatOrdinal.value = it.ordinal
                        viewModel.formatName.value = it.name
                    }
                    fileHelper?.dialog?.dismiss()
                }
            }

            3 -> {
                val progress = value as Int
                // The handler runs first, then progress becomes the text size directly, so 24
                // gives 24f.
                target.let { it as WatermarkEventHandler }()
                (context.let { it as PictureWatermarkFragment }.binding as FragmentPictureWatermarkBinding)
                    .etStickerInput.textSize = progress.toFloat()
            }

            4 -> {
                val scope = target as RecordViewModel
                val block = context as RecognitionScanAction
                // The main dispatcher in the view model's scope means the block is cancelled when
                // the view model is cleared.
                scope.viewModelScope.launch(Dispatchers.Main, block = ActionBlock(block))
            }

            5 -> {
                // Only members may download
                if (ResultUtil.isVip()) {
                    (target as () -> Unit).invoke()
                } else {
                    Toasts.show(ContextUtil.getContext(context as LifecycleOwner), "需要会员才能下载")
                }
            }

            else -> {
                // Attaches the ads configured for the owner's class
                val owner = value as LifecycleOwner
                (target as Map<Class<*>, String>)[owner.javaClass]?.let {
                    // The lookup uses the exact runtime class, so a subclass does not match its
                    // parent's entry, and a missing entry skips that step.
                    BaseApp.instance.iAdConfig.registerAd(owner, it)
                }
                (context as Map<Class<*>, String>)[owner.javaClass]?.let {
                    BaseApp.instance.iAdConfig.showAd(owner, it, null)
                }
            }
        }
    }
}
