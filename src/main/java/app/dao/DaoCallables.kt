/*
 * Each BaseDao write becomes a Callable that runs the matching Room adapter through inTransaction
 * on the DAO's database. The success mark is set only after the body returns, and the transaction
 * always ends, so a throwing body rolls back and its exception reaches the caller. Insert
 * callables return the row ids the adapter reports; delete and update return Unit.
 */
package app.dao

import androidx.room.RoomDatabase
import com.galdador.qndzsmw.data.bean.Inspiration
import com.galdador.qndzsmw.data.bean.UserFile
import java.util.concurrent.Callable

// The bodies Room runs for the BaseDao calls, each inside its own transaction (CoroutinesRoom only
// picks the transaction thread); ending it tells the invalidation tracker, so observing flows re-query.

internal inline fun <R> RoomDatabase.inTransaction(body: () -> R): R {
    beginTransaction()
    try {
        // also marks success after body has produced its value and returns that value unchanged;
        // if body throws, the mark is skipped.
        return body().also { setTransactionSuccessful() }
    } finally {
        // This sits in finally so that every beginTransaction is paired with an end, even when
        // body throws; without the success mark, ending rolls the work back.
        endTransaction()
    }
}

class InsertInspirationListCallable(val dao: InspirationDaoImpl, val list: List<Inspiration>) : Callable<List<Long>> {
    override fun call(): List<Long> = dao.__db.inTransaction { dao.__insertAdapter.insertAndReturnIdsList(list) }
}

class InsertInspirationArrayCallable(val dao: InspirationDaoImpl, val entity: Array<out Inspiration>) : Callable<Array<Long>> {
    /**
     * The adapter returns boxed ids, and the cast gives them the Array<Long> type that BaseDao's
     * vararg insert declares.
     */
    override fun call(): Array<Long> = dao.__db.inTransaction { dao.__insertAdapter.insertAndReturnIdsArrayBox(entity) as Array<Long> }
}

class InsertInspirationCallable(val dao: InspirationDaoImpl, val entity: Inspiration) : Callable<Long?> {
    /**
     * The id is passed through as the adapter gives it; the nullable type matches
     * BaseDao.insert(entity).
     */
    override fun call(): Long? = dao.__db.inTransaction { dao.__insertAdapter.insertAndReturnId(entity) }
}

class DeleteInspirationCallable(val dao: InspirationDaoImpl, val entity: Inspiration) : Callable<Unit> {
    override fun call() {
        dao.__db.inTransaction { dao.__deleteAdapter.handle(entity) }
    }
}

class UpdateInspirationCallable(val dao: InspirationDaoImpl, val entity: Inspiration) : Callable<Unit> {
    override fun call() {
        dao.__db.inTransaction { dao.__updateAdapter.handle(entity) }
    }
}

class InsertUserFileListCallable(val dao: UserFileDaoImpl, val list: List<UserFile>) : Callable<List<Long>> {
    override fun call(): List<Long> = dao.__db.inTransaction { dao.__insertAdapter.insertAndReturnIdsList(list) }
}

class InsertUserFileArrayCallable(val dao: UserFileDaoImpl, val entity: Array<out UserFile>) : Callable<Array<Long>> {
    override fun call(): Array<Long> = dao.__db.inTransaction { dao.__insertAdapter.insertAndReturnIdsArrayBox(entity) as Array<Long> }
}

class InsertUserFileCallable(val dao: UserFileDaoImpl, val entity: UserFile) : Callable<Long?> {
    override fun call(): Long? = dao.__db.inTransaction { dao.__insertAdapter.insertAndReturnId(entity) }
}

class DeleteUserFileCallable(val dao: UserFileDaoImpl, val entity: UserFile) : Callable<Unit> {
    override fun call() {
        dao.__db.inTransaction { dao.__deleteAdapter.handle(entity) }
    }
}

class UpdateUserFileCallable(val dao: UserFileDaoImpl, val entity: UserFile) : Callable<Unit> {
    override fun call() {
        dao.__db.inTransaction { dao.__updateAdapter.handle(entity) }
    }
}
