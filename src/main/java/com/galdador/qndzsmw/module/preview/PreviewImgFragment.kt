/*
 * Shows one image file, taking its path from the view model, and has the view model fill in the
 * storage-location message when that file exists.
 */
package com.galdador.qndzsmw.module.preview

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galdador.qndzsmw.databinding.FragmentPreviewImgBinding
import com.galdador.qndzsmw.module.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PreviewImgFragment :
    Hilt_PreviewImgFragment<FragmentPreviewImgBinding, PreviewImgViewModel>() {

    override val viewModel: PreviewImgViewModel by viewModels()

    /** The back button closes the preview. */
    fun onActionClick() = finishActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the layout's page and viewModel variables so its expressions can reach this
        // fragment and the view model.
        binding.page = this
        binding.viewModel = viewModel

        val file = File(viewModel.path.value ?: "")
        // If the file is missing, the image stays empty and the message keeps its initial value.
        if (file.exists()) {
            binding.ivPreview.setImageURI(Uri.fromFile(file))
            viewModel.showFileLocation(file)
        }
    }
}
