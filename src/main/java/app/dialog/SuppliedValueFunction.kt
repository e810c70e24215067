/*
 * Supplies a value or runs a deferred action as a no-argument function, with kind, chosen at
 * construction, selecting the branch and target cast to the type that branch needs. Some kinds
 * return an object taken from target: a dialog config, a URL, a parent fragment, a progress bar, a
 * preferences file, a login API or a dash paint. The rest start work and return Unit: a purchase,
 * saving or splitting a picture, clearing drafts, repairing a photo, deleting inspirations or
 * discarding a recording. Branches that set LiveData values must run on the main thread. Branches
 * that launch coroutines or tasks return before that work finishes.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.garvevia.base.base.BaseApp
import com.garvevia.base.base.BackgroundLifecycleObserver
import com.garvevia.base.base.buyvip.BuyVipFragment
import com.garvevia.base.base.buyvip.MultiActionFunction
import com.garvevia.base.base.buyvip.PurchaseFlow
import com.garvevia.base.page.WebActivity
import com.garvevia.login.wechat.WeChatLoginPlugin
import com.garvevia.login.wechat.wxapi.WXEntryActivity
import com.garvevia.picture.module.CompressFormats
import com.garvevia.picture.module.PictureCompressActivity
import com.garvevia.picture.module.PictureSplitActivity
import com.garvevia.picture.module.SplitImageCoroutine
import com.garvevia.picture.view.DashLineView
import app.util.Toasts
import com.nopever.viewx.data.DialogConfig
import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.module.file.DraftListFragment
import com.galdador.qndzsmw.module.file.FileListFragment
import com.galdador.qndzsmw.module.file.FileManageFragment
import com.galdador.qndzsmw.module.file.ClearDraftsTask
import com.galdador.qndzsmw.module.file.FileOperationToast
import com.galdador.qndzsmw.module.main.SplashActivity
import com.galdador.qndzsmw.module.recognition.RecognitionResultFragment
import com.galdador.qndzsmw.module.tools.pic.RepairCoroutine
import com.galdador.qndzsmw.module.tools.pic.RepairFragment
import com.galdador.qndzsmw.module.tools.text.inspiration.deleteSelectedInspirations
import com.galdador.qndzsmw.module.tools.text.inspiration.InspirationFragment
import com.galdador.qndzsmw.module.tools.text.inspiration.RecordFragment
import com.galdador.qndzsmw.view.SegmentedProgressBar
import callback.ClickCallback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.garvevia.picture.R as PictureR

class SuppliedValueFunction(val kind: Int, val target: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Falls back to a default DialogConfig when the fragment has no arguments or no
                // dialog_config entry.
                return (target as ConfigDialogFragment).arguments?.getParcelable<DialogConfig>("dialog_config") ?: DialogConfig()
            }

            1 -> {
                // A new observer is built on every call and none is cached.
                return BackgroundLifecycleObserver(target as BaseApp)
            }

            2 -> {
                val buyVipFragment = target as BuyVipFragment<*, *>
                // The purchase flow starts only once channelGroups has a value; a null value calls
                // Toasts.showOnPage instead.
                val channelGroups = buyVipFragment.viewModel().channelGroups.value
                if (channelGroups == null) {
                    Toasts.showOnPage(buyVipFragment, "请先选择会员套餐")
                } else {
                    // The purchase flow gets the channel groups read above, so a later change to
                    // that LiveData does not affect this run.
                    buyVipFragment.runWithTipDialog("正在支付", PurchaseFlow(buyVipFragment, channelGroups))
                }
            }
            3 -> {
                // Returns null when the intent has no url extra.
                return (target as WebActivity).requireActivity().intent.getStringExtra("url")
            }


            4 -> {
                val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                val activity = target as PictureCompressActivity
                // The target folder is DCIM/ followed by the picture module's app_name string.
                // copyTo creates missing parent folders.
                val dir = File(dcim, activity.getString(PictureR.string.app_name))
                // A null format or previewFile, or an index outside formats, throws here and
                // ends up as a failure instead of escaping.
                val result = try {
                    val format =
                        CompressFormats.formats[activity.viewModel.format.value!!]
                    val extension =
                        format.toString().substringBefore("_").lowercase()
                    val previewFile = activity.viewModel.previewFile.value!!
                    // The file is named after the current time in milliseconds. copyTo does not
                    // overwrite, so an existing file with that name throws and becomes a failure.
                    Result.success(previewFile.copyTo(File(dir, "${System.currentTimeMillis()}.$extension")))
                } catch (th: Throwable) {
                    Result.failure(th)
                }
                if (result.isSuccess) {
                    // The scan is given the new file's path, so the gallery lists it.
                    MediaScannerConnection.scanFile(
                        activity.requireContext(),
                        arrayOf(result.getOrThrow().path),
                        null,
                        null
                    )
                    Toasts.showOnPage(activity, "保存到相册成功")
                }
                // Success and failure exclude each other, so each call shows one toast. A failure
                // also prints its stack trace.
                result.exceptionOrNull()?.let { th2 ->
                    th2.printStackTrace()
                    Toasts.showOnPage(activity, "保存到相册失败")
                }
            }

            5 -> {
                val pictureSplitActivity = target as PictureSplitActivity
                // A null file path throws here, before processing is set.
                val imagePath = pictureSplitActivity.viewModel.filePath.value!!
                val column = pictureSplitActivity.binding.dashLineView.column
                val line = pictureSplitActivity.binding.dashLineView.line
                // processing is set to true on the calling thread before the split starts on the
                // IO dispatcher, and this branch never sets it back.
                pictureSplitActivity.viewModel.processing.value = true
                pictureSplitActivity.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = SplitImageCoroutine(imagePath, pictureSplitActivity, column, line)
                )
            }

            6 -> {
                // requireParentFragment throws IllegalStateException when the fragment is not
                // nested in another fragment. The same holds for the file list below.
                return (target as DraftListFragment).requireParentFragment()
            }

            7 -> {
                return (target as FileListFragment).requireParentFragment()
            }

            8 -> {
                val fileViewModel = (target as FileManageFragment).viewModel
                val request = fileViewModel.runTask(ClearDraftsTask(fileViewModel))
                // Both callbacks are set on the request returned by runTask and use
                // FileOperationToast on the same view model, differing only in the number passed.
                request.onSuccess = FileOperationToast(fileViewModel, 1)
                request.onError = FileOperationToast(fileViewModel, 2)
            }

            9 -> {
                // Returns null when the activity's layout has no view with this id.
                return (target as SplashActivity).findViewById<SegmentedProgressBar>(R.id.progressBar)
            }

            10 -> {
                // Opens the private-mode preferences file baidu_ai_auth, which only this app can
                // read.
                return (target as RecognitionResultFragment).requireContext().getSharedPreferences("baidu_ai_auth", Context.MODE_PRIVATE)
            }

            11 -> {
                val repairFragment = target as RepairFragment
                // The photo's URL is kept in the view's tag, and the cast throws if the tag is
                // null or not a String.
                val url = repairFragment.binding.ivChangePhoto.tag as String
                val repairViewModel = repairFragment.viewModel
                val action = MultiActionFunction(4)
                // The repair runs on the Main dispatcher in the view model's scope, so it is
                // cancelled when the view model is cleared.
                repairViewModel.viewModelScope.launch(
                    Dispatchers.Main,
                    block = RepairCoroutine(repairViewModel, url, null, action)
                )
            }

            12 -> {
                val inspirationViewModel = (target as InspirationFragment).viewModel
                val inspirations = inspirationViewModel.inspirations.value
                // A null list does nothing, and selection mode stays as it is.
                if (inspirations != null) {
                    // Only selected items count, and items with a null id are dropped: three
                    // selected items, one with a null id, give two ids.
                    val ids = inspirations.filter { inspiration ->
                        inspiration.selected.get()
                    }.mapNotNull { inspiration ->
                        inspiration.id
                    }
                    // Deletion runs on IO and finishSelection below does not wait for it, so
                    // selection mode can end before the rows are gone.
                    inspirationViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = { inspirationViewModel.deleteSelectedInspirations(ids) }
                    )
                    inspirationViewModel.finishSelection()
                }
            }

            13 -> {
                val recordViewModel = (target as RecordFragment).viewModel
                // Recording stops before the file is deleted. Then every recording field is reset:
                // no file, zero seconds, 0s shown and not recording.
                recordViewModel.stopRecording()
                val recordFile = recordViewModel.recordFile
                if (recordFile != null && recordFile.exists()) {
                    recordViewModel.recordFile?.delete()
                }
                recordViewModel.recordFile = null
                recordViewModel.recordSeconds = 0L
                recordViewModel.durationLiveData.value = "0s"
                recordViewModel.recordingLiveData.value = false
            }

            14 -> {
                // The cast assumes the activity's loginPlugin is a WeChatLoginPlugin, and any
                // other plugin throws ClassCastException.
                return ((target as WXEntryActivity).loginPlugin as WeChatLoginPlugin).api
            }

            15 -> {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.style = Paint.Style.STROKE
                val dashLineView = target as DashLineView
                // The stroke is one dp, converted to pixels by the view.
                paint.strokeWidth = dashLineView.dpToPx(1).toFloat()
                paint.color = Color.BLACK
                // The dash pattern is [on, off]: a dashSize of 10 by 4 draws 10 px dashes with 4
                // px gaps, starting at phase 0.
                val intervals = floatArrayOf(
                    dashLineView.dashSize.width.toFloat(),
                    dashLineView.dashSize.height.toFloat()
                )
                paint.setPathEffect(DashPathEffect(intervals, 0.0f))


                return paint
            }

            else -> {
                (target as ClickCallback).onClick()
            }
        }
        // Kinds that do not return above, including the ClickCallback fallback for any unlisted
        // kind, return Unit.
        return Unit
    }
}
