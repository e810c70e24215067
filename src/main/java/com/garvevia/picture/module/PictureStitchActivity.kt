/*
 * Fragment screen for stitching pictures. It binds the view model and itself into the layout. It
 * then sends merged-bitmap updates, layout-type updates and throttled save clicks to
 * StitchActionHandler, using ids 0, 1 and 2 to tell them apart.
 */
package com.garvevia.picture.module

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garvevia.base.base.BindingFragment
import com.garvevia.picture.databinding.ActivityPictureStitchBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.click.ThrottledClicks

class PictureStitchActivity : BindingFragment<ActivityPictureStitchBinding>() {
    /**
     * viewModels scopes the view model to this fragment, so it survives configuration changes.
     */
    val viewModel by viewModels<PictureViewModel>()
    @JvmField
    val modeAdapter = lazy { StitchAction(this, 0)() as StitchModeAdapter }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
        binding.vm = viewModel
        binding.page = this
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed, not only when
        // the fragment is.
        viewModel.mergedBitmapLive.observe(viewLifecycleOwner, Observer(StitchActionHandler(this, 0)))
        viewModel.layoutTypeLive.observe(viewLifecycleOwner, Observer(StitchActionHandler(this, 1)))
        ThrottledClicks.setOnClick(binding.save, StitchActionHandler(this, 2))
    }


}
