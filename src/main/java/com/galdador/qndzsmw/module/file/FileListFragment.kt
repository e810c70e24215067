package com.galdador.qndzsmw.module.file

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.di.ViewIds
import handler.ColorClickHandler
import com.garvevia.picture.module.FunctionObserver
import com.galdador.qndzsmw.data.bean.UserFile
import com.galdador.qndzsmw.databinding.FragmentFileListBinding

@AndroidEntryPoint
class FileListFragment :
    Hilt_FileListFragment<FragmentFileListBinding, FileViewModel>() {

    private val viewModel: FileViewModel by viewModels()
    private var fileType : String = "pdf"
    override fun getViewModel(): FileViewModel = viewModel
    /**
     * Stays "pdf" until onViewCreated reads the "type" argument, so getType returns "pdf" before
     * then.
     */
    fun getType() = fileType
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = getViewModel()
        // A null arguments bundle or a missing "type" key both fall back to "pdf".
        fileType = arguments?.getString("type")
            ?: "pdf"
        val adapter = FileAdapter().apply {
            views = mutableListOf(ViewIds.iv_menu)
            clickFunction = ColorClickHandler(14,this@FileListFragment)
        }
        binding.rvFile.adapter = adapter
        // Tied to viewLifecycleOwner, so the observer is dropped with the view and added again
        // when the view is recreated.
        viewModel.filesLiveData.observe(viewLifecycleOwner, FunctionObserver<List<UserFile>>{ data ->
            adapter.setList(data as MutableList<UserFile>?)
        })
    }

}
