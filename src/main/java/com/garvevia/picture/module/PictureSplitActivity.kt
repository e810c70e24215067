/*
 * Binds SplitViewModel to the layout under a translucent, dark-mode status bar. One
 * SplitActionHandler with code 0 observes filePath, and a separate handler with code 1 takes
 * throttled save clicks.
 */
package com.garvevia.picture.module

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garvevia.base.base.BindingFragment
import com.garvevia.picture.databinding.ActivityPictureSplitBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.click.ThrottledClicks

class PictureSplitActivity: BindingFragment<ActivityPictureSplitBinding>() {

    val viewModel: SplitViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
        binding.vm = viewModel
        // Observing with the view's lifecycle stops updates once the view is destroyed, and the
        // latest filePath is delivered again when a new view starts observing.
        viewModel.filePath.observe(viewLifecycleOwner, Observer(SplitActionHandler(this, 0)))
        ThrottledClicks.setOnClick(binding.save, SplitActionHandler(this, 1))
    }
}
