/*
 * Holds the PDF preview page's state. The path is read from the saved-state arguments. The message
 * starts empty, and result has no value until a page list is posted to it.
 */
package com.galdador.qndzsmw.module.preview

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.galdador.qndzsmw.data.bean.PdfPage
import com.galdador.qndzsmw.module.base.BaseViewModel

/** The PDF preview: the file at "path", its path message and the rendered pages. */
class PreviewViewModel(app: Application, savedStateHandle: SavedStateHandle) : BaseViewModel(app) {
    /**
     * Empty when no "path" argument was passed. Because the handle backs it, a value set here is
     * kept across recreation.
     */
    val pathData: LiveData<String> = savedStateHandle.getLiveData("path", "")

    /** true (the default) shows the passed path; false looks for the Documents/PdfDownload copy. */
    val isExport: Boolean = savedStateHandle["isExport"] ?: true

    val message = MutableLiveData("")

    val result = MutableLiveData<List<PdfPage>>()
}
