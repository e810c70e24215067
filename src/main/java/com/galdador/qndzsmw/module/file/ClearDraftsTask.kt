/*
 * Suspending task that runs ClearDraftsCallable on the view model's Room database inside a
 * transaction.
 */
package com.galdador.qndzsmw.module.file

import androidx.room.CoroutinesRoom
import app.dao.ClearDraftsCallable
import app.dao.UserFileDaoImpl

class ClearDraftsTask(
    private val viewModel: FileViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The cast throws ClassCastException unless userFileDao is a UserFileDaoImpl.
        val dao = viewModel.userFileDao as UserFileDaoImpl
        CoroutinesRoom.execute(dao.__db, true, ClearDraftsCallable(dao))
    }
}
