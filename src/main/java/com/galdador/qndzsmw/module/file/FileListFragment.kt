/*
 * Lists the user's files of one type from the shared FileViewModel, with the type taken from the
 * "type" argument. Tapping a row's menu icon opens a plain dialog with export, delete and rename
 * actions, each handled by a FileItemClickHandler. Tapping anywhere else in the row opens the file
 * in a preview page hosted by FragmentAttachActivity.
 */
package com.galdador.qndzsmw.module.file

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.di.ViewIds
import com.galdador.qndzsmw.data.bean.UserFile
import com.galdador.qndzsmw.databinding.DialogMenuBinding
import com.galdador.qndzsmw.databinding.FragmentFileListBinding
import com.galdador.qndzsmw.module.preview.PreviewImgFragment
import com.galdador.qndzsmw.module.preview.PreviewPdfFragment
import com.garvevia.base.base.FragmentAttachActivity
import dialog.DialogRef

@AndroidEntryPoint
class FileListFragment :
    Hilt_FileListFragment<FragmentFileListBinding, FileViewModel>() {

    // The pages share the Documents tab's view model.
    override val viewModel: FileViewModel by viewModels({ requireParentFragment() })
    /**
     * Holds "pdf" until onViewCreated reads the argument.
     */
    var fileType : String = "pdf"
    fun getType() = fileType
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // Both missing arguments and a missing "type" key fall back to "pdf".
        fileType = arguments?.getString("type")
            ?: "pdf"
        val adapter = FileAdapter().apply {
            // Only the menu icon is registered, so onFileRowClick sees either that id or the row
            // itself.
            views = mutableListOf(ViewIds.iv_menu)
            clickFunction = DocumentRowClickHandler(14,this@FileListFragment)
        }
        binding.rvFile.adapter = adapter
        viewModel.filesLiveData.observe(viewLifecycleOwner, FileActionLambda(1, adapter, this))
    }

    /** A row's menu button offers export, delete and rename; a tap elsewhere opens the preview. */
    fun onFileRowClick(v: View, item: UserFile) {
        if (v.id == ViewIds.iv_menu) {
            val dialog = Dialog(requireContext())
            val menu = DialogMenuBinding.inflate(layoutInflater)
            dialog.setContentView(menu.root)
            // All three handlers share one DialogRef for the same dialog.
            val ref = DialogRef(dialog)
            menu.tvExport.setOnClickListener(FileItemClickHandler(0, item, this, ref))
            menu.tvDelete.setOnClickListener(FileItemClickHandler(1, item, this, ref))
            menu.tvRename.setOnClickListener(FileItemClickHandler(2, item, this, ref))
            dialog.show()
        } else {
            // Any fileType other than exactly "pdf", null included, opens the image preview.
            val page = if (item.fileType == "pdf") PreviewPdfFragment::class.java else PreviewImgFragment::class.java
            // The preview page is chosen by class name and given the file's local path, with
            // isExport set to true.
            startActivity(Intent(requireContext(), FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", page.name)
                .putExtra("path", item.localPath)
                .putExtra("isExport", true))
        }
    }

}
