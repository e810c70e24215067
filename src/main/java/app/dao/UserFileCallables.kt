/*
 * Holds the SQL work behind the two DAOs. Two reusable delete statements run through one helper
 * that binds their single argument and runs the update inside a transaction. The query callables
 * map every cursor row to a UserFile or an Inspiration, reading each column by name.
 */
package app.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.galdador.qndzsmw.data.bean.Inspiration
import com.galdador.qndzsmw.data.bean.UserFile
import java.util.concurrent.Callable

// kind 0 clears the draft box, kind 1 deletes one file by id.
class UserFileStatement(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    /**
     * Any kind other than 0 falls to the delete-by-id statement.
     */
    public override fun createQuery(): String =
        if (kind == 0) "DELETE FROM UserFile WHERE fileType = ?" else "DELETE FROM UserFile WHERE id = ?"
}

// Runs one of the shared statements with its single argument bound.
private fun UserFileDaoImpl.runStatement(statement: UserFileStatement, bind: (androidx.sqlite.db.SupportSQLiteStatement) -> Unit) {
    // acquire hands out the shared statement; release in the outer finally returns it even if
    // binding or the update throws, so later calls can reuse it.
    val stmt = statement.acquire()
    try {
        bind(stmt)
        // Binding comes before the transaction and the update runs inside it, so a failed update
        // is rolled back by endTransaction.
        __db.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    } finally {
        statement.release(stmt)
    }
}

class DeleteFileCallable(val dao: UserFileDaoImpl, val id: Long) : Callable<Unit> {
    /**
     * The id is bound to the single ? at index 1; if no row has that id, nothing is deleted and
     * nothing throws.
     */
    override fun call() = dao.runStatement(dao.__deleteById) { it.bindLong(1, id) }
}

class ClearDraftsCallable(val dao: UserFileDaoImpl) : Callable<Unit> {
    override fun call() = dao.runStatement(dao.__deleteByFileType) { it.bindString(1, "draft") }
}

// Maps the cursor to rows; the query stays acquired, since the flow runs it again on each change.
class FileQueryCallable(val dao: UserFileDaoImpl, val query: RoomSQLiteQuery) : Callable<List<UserFile>> {
    /**
     * The list gets exactly c.count entries, with the cursor moved once per entry; use closes the
     * cursor even if mapping throws, and a missing column makes getColumnIndexOrThrow throw.
     */
    override fun call(): List<UserFile> = dao.__db.query(query, null).use { c ->
        List(c.count) {
            c.moveToNext()
            UserFile(
                id = c.getLong(c.getColumnIndexOrThrow("id")),
                name = c.getString(c.getColumnIndexOrThrow("name")),
                fileType = c.getString(c.getColumnIndexOrThrow("fileType")),
                downloadUrl = c.stringOrNull("downloadUrl"),
                localPath = c.stringOrNull("localPath"),
                size = c.getLong(c.getColumnIndexOrThrow("size")),
                time = c.getLong(c.getColumnIndexOrThrow("time")),
                preview_url = c.stringOrNull("preview_url"),
                preview_img_name = c.stringOrNull("preview_img_name"),
                image_id = c.stringOrNull("image_id"),
            )
        }
    }
}

class InspirationQueryCallable(val dao: InspirationDaoImpl, val query: RoomSQLiteQuery) : Callable<List<Inspiration>> {
    override fun call(): List<Inspiration> = dao.__db.query(query, null).use { c ->
        List(c.count) {
            c.moveToNext()
            Inspiration(
                id = c.getLong(c.getColumnIndexOrThrow("id")),
                title = c.getString(c.getColumnIndexOrThrow("title")),
                filePath = c.getString(c.getColumnIndexOrThrow("filePath")),
                duration = c.getLong(c.getColumnIndexOrThrow("duration")),
                time = c.getLong(c.getColumnIndexOrThrow("time")),
            )
        }
    }
}

private fun Cursor.stringOrNull(column: String): String? =
    getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
