package com.galdador.qndzsmw.module.tools.pic

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garvevia.picture.module.FunctionObserver
import com.google.android.gms.internal.mlkit_vision_common.d8_2
import com.google.android.gms.internal.mlkit_vision_common.m6_2
import com.google.android.gms.internal.mlkit_vision_common.n_2
import com.galdador.qndzsmw.databinding.FragmentPictureTypeBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PictureTypeFragment : BaseBindingFragment<FragmentPictureTypeBinding>() {

    val viewModel by viewModels<PictureTypeViewModel>()
    lateinit var fileHelper: DialogRef
    val compressFormats = listOf(
        Bitmap.CompressFormat.JPEG,
        Bitmap.CompressFormat.PNG,
        Bitmap.CompressFormat.WEBP
    )

    // Converts the picture to the selected format on the IO dispatcher and reports the result
    private suspend fun saveWithFormat(index: Int) {
        // Set on the main thread before switching dispatchers so the loading state shows while the
        // conversion runs.
        viewModel.loadingShow.value = true
        val result = withContext(Dispatchers.IO) {
            convertImage(this@PictureTypeFragment, index)
        }
        viewModel.loadingShow.value = false
        if (result) {
            n_2.a(this, "格式转换并保存成功")
        } else {
            n_2.a(this, "保存失败")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        d8_2.f(requireActivity())
        d8_2.e(requireActivity())
        e().page = this
        e().vm = viewModel
        m6_2.a(e().save) {
            // Runs in the fragment's lifecycleScope, so the save is cancelled if the fragment is
            // destroyed.
            lifecycleScope.launch {
                // A null selection falls back to index 0.
                saveWithFormat(viewModel.typeMode.value ?: 0)
            }
        }
        // Tied to viewLifecycleOwner, so the observer is removed with the view; any emission
        // closes the host activity.
        viewModel.cancelResult.observe(viewLifecycleOwner, FunctionObserver {
            requireActivity().finish()
        })
    }
}
