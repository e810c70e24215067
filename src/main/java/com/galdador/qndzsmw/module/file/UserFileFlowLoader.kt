/*
 * Observes the whole UserFile table, newest time first, and hands every emitted list to
 * DraftFilterSubscriber, which posts it to LiveData.
 */
package com.galdador.qndzsmw.module.file

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.dao.FileQueryCallable
import app.dao.UserFileDaoImpl
import kotlinx.coroutines.flow.collectLatest

class UserFileFlowLoader(
    private val viewModel: FileViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val dao = viewModel.userFileDao as UserFileDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM UserFile ORDER BY time DESC", 0)
        // Listing "UserFile" makes Room re-query whenever that table changes, and false means the
        // query runs without a transaction.
        val flow = CoroutinesRoom.createFlow(
            dao.__db,
            false,
            arrayOf("UserFile"),
            FileQueryCallable(dao, query)
        )
        val subscriber = DraftFilterSubscriber(viewModel)
        // collectLatest cancels an unfinished subscriber call when a newer list arrives, and
        // invoke suspends until its coroutine is cancelled.
        flow.collectLatest { data ->
            subscriber(data)
        }
    }
}
