/*
 * Builds and binds the insert statement for Inspiration or UserFile, with kind picking the table
 * in createQuery and the matching column layout in bind. The column list in the SQL and the bind
 * indices must stay in the same order, since each value goes to the placeholder at its index. Both
 * statements use INSERT OR REPLACE, so a row whose key conflicts with an existing one replaces it
 * instead of failing.
 */
package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.galdador.qndzsmw.data.bean.Inspiration
import com.galdador.qndzsmw.data.bean.UserFile

// kind 0 inserts an Inspiration, any other value a UserFile.
class EntityInsertAdapter(
    database: RoomDatabase,
    val `kind`: Int
) : EntityInsertionAdapter<Any>(database) {
    /**
     * Any kind other than 0, including negative values, yields the UserFile insert, which matches
     * the else branch of bind.
     */
    public override fun createQuery(): String =
        when (kind) {
            0 ->
                "INSERT OR REPLACE INTO `Inspiration` (`id`,`title`,`filePath`,`duration`,`time`) VALUES (?,?,?,?,?)"
            else ->
                "INSERT OR REPLACE INTO `UserFile` (`id`,`name`,`fileType`,`downloadUrl`,`localPath`,`size`,`time`,`preview_url`,`preview_img_name`,`image_id`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        }

    public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when the entity does not match the kind, for
                // example an Inspiration given to a kind 1 adapter.
                val inspiration: Inspiration = entity as Inspiration
                val id = inspiration.id
                // A null id is bound as NULL; which key the row then gets depends on the table's
                // schema.
                if (id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, id)
                }
                statement.bindString(2, inspiration.title)
                statement.bindString(3, inspiration.filePath)
                statement.bindLong(4, inspiration.duration)
                statement.bindLong(5, inspiration.time)
            }
            else -> {
                // Ten values are bound here, indices 1 to 10, matching the ten columns listed in
                // the UserFile insert. Unlike the update in EntityDeleteUpdateAdapter, there is no
                // trailing WHERE id.
                val file: UserFile = entity as UserFile
                val id = file.id
                if (id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, id)
                }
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
            }
        }
    }
}
