/*
 * Turns each file list into two LiveData updates: first the full list, then only the entries whose
 * fileType is "draft".
 */
package com.galdador.qndzsmw.module.file

import com.galdador.qndzsmw.data.bean.UserFile

class DraftFilterSubscriber(
    private val viewModel: FileViewModel
) {

    suspend operator fun invoke(files: List<UserFile>) {
        viewModel.filesLiveData.postValue(files)
        // A new list is built on every call, so an empty input posts an empty drafts list.
        val drafts = ArrayList<UserFile>()
        for (item in files) {
            if (item.fileType == "draft") {
                drafts.add(item)
            }
        }
        viewModel.draftsLiveData.postValue(drafts)
    }
}
