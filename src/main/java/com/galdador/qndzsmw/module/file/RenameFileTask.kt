/*
 * Suspending block, usable with runTask, that stores the item under finalName through the view
 * model's userFileDao.
 */
package com.galdador.qndzsmw.module.file

import com.galdador.qndzsmw.data.bean.UserFile

class RenameFileTask(
    private val item: UserFile,
    private val viewModel: FileViewModel,
    private val finalName: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Writes a renamed copy, so the item passed in keeps its old name.
        viewModel.userFileDao.update(item.copy(name = finalName))
    }
}
