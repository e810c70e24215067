/*
 * Gives subclass fragments two shared helpers: running suspend work behind a loading tip dialog
 * that turns failures into a short error tip, and, once the view exists, making a toolbar found in
 * it the activity's action bar. The work runs in the dialog's own lifecycle scope, and cancelling
 * the dialog cancels that job.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.R
import app.util.Views
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 基础的 fragment
 */
abstract class BaseFragment : Fragment() {
    /**
     * 结束当前 fragment 所在的 activity
     */
    fun finishActivity() {
        activity?.finish()
    }

    /**
     * 在 tip dialog 中运行代码
     *
     * @param tipWord Dialog 显示的文本
     * @param action  运行的 Lambda
     */
    fun runWithTipDialog(tipWord: String, action: suspend QMUITipDialog.() -> Unit) {
        val builder = QMUITipDialog.Builder(requireContext())
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        builder.setTipWord(tipWord)
        val dialog = builder.create(false)

        dialog.show()

        // The call returns right after launching, before the action finishes, so errors are
        // handled here and never reach the caller.
        val job = dialog.lifecycleScope.launch {
            try {
                // runWithTipDialog 要能接受到异常
                dialog.action()
            } catch (e: CancellationException) {
                // A cancelled action shows no error dialog.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()

                //弹出错误框
                val reportBuilder = QMUITipDialog.Builder(requireContext())
                reportBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                // Only an IllegalStateException shows its own message; any other exception gets
                // the generic text.
                reportBuilder.setTipWord(when (e) {
                    is IllegalStateException -> e.message
                    else -> "出错啦，请稍候重试"
                })
                val reportDialog = reportBuilder.create(true)
                reportDialog.show()
                // The failure tip stays about two seconds, and the loading dialog stays open under
                // it until finally runs.
                delay(2000)
                reportDialog.dismiss()
            } finally {
                // Runs after success, failure or cancellation, so the loading dialog always
                // closes.
                dialog.dismiss()
            }

        }
        // 进行协程取消 Action 设置
        dialog.setOnCancelListener { job.cancel() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up the toolbar by id first, then through Views.findToolbar; with neither, no
        // action bar is set up.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar) ?: Views.findToolbar(view) as Toolbar?
        toolbar?.let {
            // The host activity must be an AppCompatActivity, or this cast throws.
            val activity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayShowTitleEnabled(true)
            it.setNavigationOnClickListener { activity.onBackPressed() }
        }
    }
}
