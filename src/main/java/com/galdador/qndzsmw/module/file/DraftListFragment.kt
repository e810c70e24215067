/*
 * Shows the user's drafts in a list fed by the shared FileViewModel and handles each row's PDF
 * download, image download and delete buttons. A single runnable is posted on the RecyclerView to
 * fire once the nearest draft needs rechecking. The post is cancelled in onPause and recomputed
 * from the current time in onResume. Deleting opens a configurable confirmation dialog tied to the
 * draft's id.
 */
package com.galdador.qndzsmw.module.file

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.di.ViewIds
import app.task.DraftExpiryOrAdConfigRunnable
import com.garvevia.base.base.buyvip.MultiActionFunction
import com.galdador.qndzsmw.data.bean.UserFile
import com.galdador.qndzsmw.databinding.DialogTipBinding
import com.galdador.qndzsmw.module.recognition.RecognitionScanAction
import app.dialog.ConfigDialogFragment
import app.dialog.DialogActionFunction
import app.dialog.DialogManagers
import com.nopever.viewx.data.DialogConfig
import com.galdador.qndzsmw.databinding.FragmentDraftListBinding

@AndroidEntryPoint
class DraftListFragment :
    Hilt_DraftListFragment<FragmentDraftListBinding, FileViewModel>() {

    // The pages share the Documents tab's view model.
    override val viewModel: FileViewModel by viewModels({ requireParentFragment() })
    private lateinit var adapter: DraftAdapter
    /**
     * scheduleExpiryCheck reads this list; while it is still empty, minOrNull gives null and
     * nothing is posted.
     */
    var files: List<UserFile> = emptyList()

    /**
     * One shared instance, so removeCallbacks can find and cancel an earlier post.
     */
    private val expiryChecker = DraftExpiryOrAdConfigRunnable(2, this)

    fun scheduleExpiryCheck() {
        // 取消之前的
        binding.rvFile.removeCallbacks(expiryChecker)

        // The same now is used for every file, so all offsets are measured against one instant.
        val now = System.currentTimeMillis()
        // Keeps the values for which MultiActionFunction(3) returns true and takes the smallest;
        // for example, a smallest kept value of 30000 posts the check after 30050 ms.
        val nextDelay = files
            .asSequence()
            .map(UserFileTimeOffset(now))
            .filter { MultiActionFunction(3)(it) == true }
            .minOrNull() ?: return

        // 等待最近过期的时间 + 50ms 缓冲
        binding.rvFile.postDelayed(expiryChecker, nextDelay + 50L)
    }

    override fun onPause() {
        super.onPause()
        // No check fires while paused; onResume computes a new delay rather than reusing a stale
        // one.
        binding.rvFile.removeCallbacks(expiryChecker)
    }

    override fun onResume() {
        super.onResume()
        scheduleExpiryCheck()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        adapter = DraftAdapter().apply {
            // The ids in views are the same three that onDraftRowClick switches on.
            pairFunction = mapOf(3 to this@DraftListFragment)
            views = mutableListOf(
                ViewIds.tv_pdf_download,
                ViewIds.tv_img_download,
                ViewIds.tv_delete
            )
            clickFunction = DocumentRowClickHandler(13, this@DraftListFragment)
        }
        binding.rvFile.adapter = adapter

        // Keeps the drafts, shows them and reschedules the expiry check.
        viewModel.filesLiveData.observe(viewLifecycleOwner, FileActionLambda(0, this, adapter))
    }
    /** The download buttons (VIP only: RecognitionScanAction id 4) and, once expired, delete. */
    fun onDraftRowClick(v: View, item: UserFile) {
        when (v.id) {
            ViewIds.tv_pdf_download -> RecognitionScanAction(this, { viewModel.downloadFile(item, true) }, 4)()
            ViewIds.tv_img_download -> RecognitionScanAction(this, { viewModel.downloadFile(item, false) }, 4)()
            // A draft with a null id gets no dialog.
            ViewIds.tv_delete -> item.id?.let { id ->
                val config = DialogConfig()
                config.bindingClassName = DialogTipBinding::class.java.name
                // The dialog is 80% of the available width.
                config.widthRatio = 0.8f
                val dialog = ConfigDialogFragment()
                dialog.arguments = Bundle().apply { putParcelable("dialog_config", config) }
                dialog.listener = DialogActionFunction(0, FileDialogBinder(this, id, 0))
                // A time-based tag gives each shown dialog its own tag.
                dialog.show(DialogManagers.of(this), System.currentTimeMillis().toString())
            }
        }
    }

    companion object{
        /**
         * 10 * 60 * 1000 = 600000 ms, so a draft exactly ten minutes old already counts as
         * expired.
         */
        fun isExpired(item: UserFile) : Boolean = System.currentTimeMillis() - item.time >= 10 * 60 * 1000
    }
}
