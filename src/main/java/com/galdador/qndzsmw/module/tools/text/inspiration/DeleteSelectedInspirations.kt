/*
 * Suspends the caller until the delete callable has finished against the dao's own database, so
 * code that runs after it sees the records already gone.
 */
package com.galdador.qndzsmw.module.tools.text.inspiration

import app.dao.DeleteInspirationsByIdCallable
import app.dao.InspirationDaoImpl
import androidx.room.CoroutinesRoom

suspend fun InspirationViewModel.deleteSelectedInspirations(selectedIds: List<Long>) {
    // This cast throws ClassCastException if the dao is not this Room-generated implementation.
    val dao = inspirationDao as InspirationDaoImpl
    // Deletes the selected records inside a database transaction
    CoroutinesRoom.execute(dao.__db, true, DeleteInspirationsByIdCallable(dao, selectedIds))
}
