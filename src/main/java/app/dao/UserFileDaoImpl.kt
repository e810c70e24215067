/*
 * Implements the UserFile DAO the same way. The adapters are built from the shared database, and
 * each suspending insert, delete and update runs its callable through CoroutinesRoom.execute in a
 * transaction.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.galdador.qndzsmw.data.bean.UserFile

public class UserFileDaoImpl(
    __db: RoomDatabase
) : UserFileDao {
    public val __db: RoomDatabase

    public val __insertAdapter: EntityInsertAdapter

    public val __deleteAdapter: EntityDeleteUpdateAdapter

    public val __updateAdapter: EntityDeleteUpdateAdapter

    public val __deleteByFileType: UserFileStatement

    public val __deleteById: UserFileStatement

    init {

        this.__db = __db
        // Kind 1 gives the UserFile insert and kind 2 the UserFile delete. Kind 3 falls into the
        // else branch that builds the UserFile update.
        this.__insertAdapter = EntityInsertAdapter(__db, 1)
        this.__deleteAdapter = EntityDeleteUpdateAdapter(__db, 2)
        this.__updateAdapter = EntityDeleteUpdateAdapter(__db, 3)
        // Built with kinds 0 and 1 on the same database as the adapters.
        this.__deleteByFileType = UserFileStatement(__db, 0)
        this.__deleteById = UserFileStatement(__db, 1)
    }

    public override suspend fun insert(list: List<UserFile>): List<Long> =
        CoroutinesRoom.execute(this.__db, true, InsertUserFileListCallable(this, list))

    public override suspend fun insert(vararg entity: UserFile): Array<Long> =
        CoroutinesRoom.execute(this.__db, true, InsertUserFileArrayCallable(this, entity))

    public override suspend fun insert(entity: UserFile): Long? =
        CoroutinesRoom.execute(this.__db, true, InsertUserFileCallable(this, entity))

    public override suspend fun delete(entity: UserFile): Unit {
        CoroutinesRoom.execute(this.__db, true, DeleteUserFileCallable(this, entity))
    }

    public override suspend fun update(entity: UserFile): Unit {
        CoroutinesRoom.execute(this.__db, true, UpdateUserFileCallable(this, entity))
    }
}
