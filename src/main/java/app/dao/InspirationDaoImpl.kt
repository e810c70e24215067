/*
 * Implements the Inspiration DAO by pairing Room adapters with callables. Each suspending write
 * wraps its callable in CoroutinesRoom.execute with the transaction flag set. getAll returns a
 * Flow that reruns its query whenever the Inspiration table is reported as changed.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.galdador.qndzsmw.data.bean.Inspiration

public class InspirationDaoImpl(
    __db: RoomDatabase
) : InspirationDao {
    public val __db: RoomDatabase

    public val __insertAdapter: EntityInsertAdapter

    public val __deleteAdapter: EntityDeleteUpdateAdapter

    public val __updateAdapter: EntityDeleteUpdateAdapter

    init {

        this.__db = __db
        // Kind 0 selects the Inspiration insert. Kinds 0 and 1 of the delete/update adapter select
        // the Inspiration delete and update.
        this.__insertAdapter = EntityInsertAdapter(__db, 0)
        this.__deleteAdapter = EntityDeleteUpdateAdapter(__db, 0)
        this.__updateAdapter = EntityDeleteUpdateAdapter(__db, 1)
    }

    public override suspend fun insert(list: List<Inspiration>): List<Long> =
        CoroutinesRoom.execute(this.__db, true, InsertInspirationListCallable(this, list))

    public override suspend fun insert(vararg entity: Inspiration): Array<Long> =
        CoroutinesRoom.execute(this.__db, true, InsertInspirationArrayCallable(this, entity))

    public override suspend fun insert(entity: Inspiration): Long? =
        CoroutinesRoom.execute(this.__db, true, InsertInspirationCallable(this, entity))

    public override suspend fun delete(entity: Inspiration): Unit {
        CoroutinesRoom.execute(this.__db, true, DeleteInspirationCallable(this, entity))
    }

    public override suspend fun update(entity: Inspiration): Unit {
        CoroutinesRoom.execute(this.__db, true, UpdateInspirationCallable(this, entity))
    }

    /**
     * The query is acquired once per getAll call with no bind arguments. The flow runs it outside
     * a transaction and emits rows newest first by time.
     */
    public override fun getAll(): kotlinx.coroutines.flow.Flow<List<Inspiration>> = CoroutinesRoom.createFlow(
        __db, false, arrayOf("Inspiration"),
        InspirationQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM Inspiration ORDER BY time DESC", 0))
    )
}
