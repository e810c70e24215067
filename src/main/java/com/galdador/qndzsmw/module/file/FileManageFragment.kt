package com.galdador.qndzsmw.module.file

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.galdador.qndzsmw.databinding.FragmentFileManageBinding
import com.galdador.qndzsmw.module.base.BaseFragment
import com.galdador.qndzsmw.module.main.MainActivity
import com.galdador.qndzsmw.utils.AppStateHolder
import com.galdador.qndzsmw.utils.TabLongClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FileManageFragment : Hilt_FileManageFragment<FragmentFileManageBinding, FileViewModel>() {

    override val viewModel by viewModels<FileViewModel>()

    val tabTitles = listOf("PDF文档", "图片", "草稿箱")

    fun updateClearDraftVisibility(position: Int) {
        // Position 2 is the third tab title. The clear button shows only on that page and only
        // while draftsLiveData holds a non-empty value.
        binding.btnClearDraft.isVisible = position == 2 && !viewModel.draftsLiveData.value.isNullOrEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.vp.adapter = FileManagePagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, index ->
            tab.text = tabTitles[index]
        }.attach()
        // With three pages, a limit of 3 keeps every page alive while switching tabs.
        binding.vp.offscreenPageLimit = 3
        // Suppress long-press handling and tooltips on the individual tab views
        (binding.tabLayout.getChildAt(0) as? ViewGroup)?.let { tabStrip ->
            for (index in 0 until tabStrip.childCount) {
                val tabView = tabStrip.getChildAt(index)
                tabView.setOnLongClickListener(TabLongClickListener())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tabView.tooltipText = null
                }
            }
        }
        AppStateHolder.isLoggedIn.observe(viewLifecycleOwner) { loggedIn ->
            if (!loggedIn) {
                // When logged out, return to the home tab.
                (activity as? MainActivity)?.checkTab(0)
            }
        }
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateClearDraftVisibility(position)
            }
        })
        // Sets the button for the page already showing, since the callback reports only later page
        // changes.
        updateClearDraftVisibility(binding.vp.currentItem)
        // The Home shortcuts pick the PDF or image page.
        AppStateHolder.homeType.observe(viewLifecycleOwner, FileManageCallback(this, 0))
        // A change in the drafts re-checks the button for whichever page is current.
        viewModel.draftsLiveData.observe(viewLifecycleOwner) {
            updateClearDraftVisibility(binding.vp.currentItem)
        }
    }
}
