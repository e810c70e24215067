/*
 * Builds and binds delete and update statements for Inspiration and UserFile through one adapter
 * class. The kind value chooses both the SQL text in createQuery and the binding layout in bind,
 * so the two methods must agree for every kind. Room's base adapter compiles the createQuery text
 * and calls bind for each entity before executing it. The update statements bind the id twice:
 * once as the new value of id, and once in the WHERE clause.
 */
package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.galdador.qndzsmw.data.bean.Inspiration
import com.galdador.qndzsmw.data.bean.UserFile

// kind 0/1 deletes/updates an Inspiration, 2 deletes a UserFile, any other value updates a UserFile.
class EntityDeleteUpdateAdapter(
    database: RoomDatabase,
    val `kind`: Int
) : EntityDeletionOrUpdateAdapter<Any>(database) {
    /**
     * Placeholders are numbered from 1 in the order they appear in this text, and bind relies on
     * that order; adding or moving a column means renumbering every later index in bind.
     */
    public override fun createQuery(): String =
        when (kind) {
            0 -> "DELETE FROM `Inspiration` WHERE `id` = ?"
            1 ->
                "UPDATE OR ABORT `Inspiration` SET `id` = ?,`title` = ?,`filePath` = ?,`duration` = ?,`time` = ? WHERE `id` = ?"
            2 -> "DELETE FROM `UserFile` WHERE `id` = ?"
            else ->
                "UPDATE OR ABORT `UserFile` SET `id` = ?,`name` = ?,`fileType` = ?,`downloadUrl` = ?,`localPath` = ?,`size` = ?,`time` = ?,`preview_url` = ?,`preview_img_name` = ?,`image_id` = ? WHERE `id` = ?"
        }

    /**
     * The cast to the kind's entity type throws ClassCastException if the caller passes the other
     * entity type, for example a UserFile to a kind 0 adapter.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val inspiration: Inspiration = entity as Inspiration
                val id = inspiration.id
                // A null id binds NULL, and `id = NULL` is never true in SQL, so the delete
                // affects no row.
                if (id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, id)
                }
            }
            1 -> {
                val inspiration: Inspiration = entity as Inspiration
                val id = inspiration.id
                if (id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, id)
                }
                statement.bindString(2, inspiration.title)
                statement.bindString(3, inspiration.filePath)
                statement.bindLong(4, inspiration.duration)
                statement.bindLong(5, inspiration.time)
                // Index 6 is the WHERE placeholder. Because it gets the same id as index 1, the
                // row is matched by its own id and its other columns are rewritten in place.
                val id1 = inspiration.id
                if (id1 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, id1)
                }
            }
            2 -> {
                val file: UserFile = entity as UserFile
                val id = file.id
                if (id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, id)
                }
            }
            else -> {
                // Kind 3, or any value other than 0, 1 and 2, lands here and binds the eleven
                // placeholders of the UserFile update.
                val file: UserFile = entity as UserFile
                val id = file.id
                if (id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, id)
                }
                // name and fileType are bound without a null check. The nullable fields bound to
                // indices 4, 5 and 8 to 10 each bind NULL when absent.
                statement.bindString(2, file.name)
                statement.bindString(3, file.fileType)
                val downloadUrl = file.downloadUrl
                if (downloadUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, downloadUrl)
                }
                val localPath = file.localPath
                if (localPath == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, localPath)
                }
                statement.bindLong(6, file.size)
                statement.bindLong(7, file.time)
                val preview_url = file.preview_url
                if (preview_url == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, preview_url)
                }
                val preview_img_name = file.preview_img_name
                if (preview_img_name == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, preview_img_name)
                }
                val image_id = file.image_id
                if (image_id == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, image_id)
                }
                // Index 11 is the WHERE id; a null id here matches no row, so nothing is updated.
                val id1 = file.id
                if (id1 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, id1)
                }
            }
        }
    }
}
