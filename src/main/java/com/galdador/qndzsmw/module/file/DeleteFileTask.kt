/*
 * Suspending task that runs DeleteFileCallable for one fileId on the view model's Room database
 * inside a transaction.
 */
package com.galdador.qndzsmw.module.file

import androidx.room.CoroutinesRoom
import app.dao.DeleteFileCallable
import app.dao.UserFileDaoImpl

class DeleteFileTask(
    private val viewModel: FileViewModel,
    private val fileId: Long
) : suspend () -> Unit {

    override suspend fun invoke() {
        val dao = viewModel.userFileDao as UserFileDaoImpl
        CoroutinesRoom.execute(dao.__db, true, DeleteFileCallable(dao, fileId))
    }
}
