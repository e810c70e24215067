package com.galdador.qndzsmw.module.file

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.di.ViewIds
import handler.ColorClickHandler
import com.bumptech.glide.n_2
import com.garvevia.base.base.buyvip.MultiActionFunction
import com.garvevia.picture.module.FunctionObserver
import com.galdador.qndzsmw.data.bean.UserFile
import com.galdador.qndzsmw.databinding.FragmentDraftListBinding

@AndroidEntryPoint
class DraftListFragment :
    Hilt_DraftListFragment<FragmentDraftListBinding, FileViewModel>() {

    private val viewModel: FileViewModel by viewModels()
    private lateinit var adapter: DraftAdapter
    private var files: List<UserFile> = emptyList()

    override fun getViewModel(): FileViewModel = viewModel

    private val expiryChecker = n_2(2, this)

    private fun scheduleExpiryCheck() {
        // 取消之前的
        binding.rvFile.removeCallbacks(expiryChecker)

        val now = System.currentTimeMillis()
        // With no files, or none left after the filter, the function returns and nothing is
        // scheduled; the earlier callback stays removed.
        val nextDelay = files
            .asSequence()
            .map(UserFileTimeOffset(now))
            .filter(MultiActionFunction(3))
            .minOrNull() ?: return

        // 等待最近过期的时间 + 50ms 缓冲
        binding.rvFile.postDelayed(expiryChecker, nextDelay + 50L)
    }

    /**
     * Stops the pending check while paused; onResume schedules it again from the current time.
     */
    override fun onPause() {
        super.onPause()
        binding.rvFile.removeCallbacks(expiryChecker)
    }

    override fun onResume() {
        super.onResume()
        scheduleExpiryCheck()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = getViewModel()
        adapter = DraftAdapter().apply {
            pairFunction = mapOf(3 to this@DraftListFragment)
            views = mutableListOf(
                ViewIds.tv_pdf_download,
                ViewIds.tv_img_download,
                ViewIds.tv_delete
            )
            clickFunction = ColorClickHandler(13, this@DraftListFragment)
        }
        binding.rvFile.adapter = adapter

        viewModel.filesLiveData.observe(viewLifecycleOwner, FunctionObserver<List<UserFile>> { data ->
            adapter.setList(data as MutableList<UserFile>?)
            // Stored before rescheduling, because scheduleExpiryCheck computes the delay from this
            // list.
            files = data
            scheduleExpiryCheck() // ← 重新调度最近的一次过期
        })
    }
    companion object{
        /**
         * An item counts as expired once 10 * 60 * 1000 = 600,000 ms (ten minutes) have passed
         * since its time; exactly ten minutes already counts.
         */
        fun isExpired(item: UserFile) : Boolean = System.currentTimeMillis() - item.time >= 10 * 60 * 1000
    }
}
