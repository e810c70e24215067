/*
 * Runs the photo-repair page around the path in tvName. Changing that text redraws the original
 * photo and clears any earlier result. repair() sends the path through RepairViewModel under a tip
 * dialog and shows the returned file. save() only goes on once a result is stored in
 * ivChangePhoto's tag. The listener is attached before the argument path is written, so the first
 * photo is loaded by the same listener.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.dialog.SuppliedValueFunction
import app.util.PageStatusBar
import app.util.Toasts
import com.galdador.qndzsmw.databinding.FragmentRepairPhotoBinding
import com.galdador.qndzsmw.module.scan.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 老照片修复. tvName holds the chosen photo's path (arg "path", or another one picked through
 * PicRepairListener); the repaired photo is shown beside it and its file kept in ivChangePhoto's
 * tag, which saving (SuppliedValueFunction kind 11) reads.
 */
@AndroidEntryPoint
class RepairFragment :
    BaseFragment<FragmentRepairPhotoBinding>(inflate = FragmentRepairPhotoBinding::inflate) {

    val viewModel: RepairViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageStatusBar.setLightBar(this, true)
        binding.page = this
        // A newly chosen photo replaces the shown one and drops the last result.
        binding.tvName.doAfterTextChanged { text ->
            binding.ivPhoto.setImageBitmap(BitmapFactory.decodeFile(text.toString()))
            binding.ivChangePhoto.setImageDrawable(null)
            binding.ivChangePhoto.tag = null
        }
        // Set after the listener exists, so the starting photo is decoded by it; with no argument
        // the path is empty and repair() asks for a photo.
        binding.tvName.text = arguments?.getString("path").orEmpty()
    }

    fun repair() {
        val path = binding.tvName.text.toString()
        if (path.isEmpty()) {
            Toasts.showOnPage(this, "请先选择图片")
            return
        }
        runWithTipDialog("修复中") {
            val result = viewModel.repair(path)
            binding.ivChangePhoto.setImageBitmap(BitmapFactory.decodeFile(result.path))
            // Any later path change clears this tag, so save() only sees a result that belongs to
            // the photo now shown.
            binding.ivChangePhoto.tag = result.path
        }
    }

    fun save() {
        if (binding.ivChangePhoto.tag == null) {
            Toasts.showOnPage(this, "请先修复图片")
            return
        }
        SuppliedValueFunction(11, this).invoke()
    }
}
