/*
 * Builds, removes and checks the version-1 schema of two tables, Inspiration and UserFile, as the
 * delegate that RoomOpenHelper calls while opening the database. createAllTables writes both
 * tables and a room_master_table row holding a fixed identity hash. dropAllTables and the open
 * hooks pass control on to the callbacks held by AppDatabase_Impl, and skip them when that list is
 * null. onValidateSchema compares each live table with expected column definitions and reports the
 * first mismatch it finds.
 */
package app.schema

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galdador.qndzsmw.data.db.AppDatabase_Impl

/**
 * Creates, drops, opens and validates the schema of [AppDatabase_Impl] at version 1.
 */
class AppDatabaseOpenDelegate(
    val database: AppDatabase_Impl
) : RoomOpenHelper.Delegate(1) {

    /**
     * IF NOT EXISTS makes a repeated call leave existing tables and their rows as they are.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `Inspiration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                " `title` TEXT NOT NULL, `filePath` TEXT NOT NULL, `duration` INTEGER NOT NULL, `time` INTEGER NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `UserFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                " `name` TEXT NOT NULL, `fileType` TEXT NOT NULL, `downloadUrl` TEXT, `localPath` TEXT," +
                " `size` INTEGER NOT NULL, `time` INTEGER NOT NULL, `preview_url` TEXT," +
                " `preview_img_name` TEXT, `image_id` TEXT)"
        )
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored hash instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '502d86787f6c056414d815169f1e46d1')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Inspiration`")
        db.execSQL("DROP TABLE IF EXISTS `UserFile`")
        // Only the two entity tables are dropped and room_master_table stays.
        // Destructive-migration callbacks run after both drops, and a null callback list ends the
        // method here.
        val callbacks = AppDatabase_Impl.getCallbacks(database) ?: return
        for (callback in callbacks) {
            callback.onDestructiveMigration(db)
        }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        val callbacks = AppDatabase_Impl.getCallbacks(database) ?: return
        for (callback in callbacks) {
            callback.onCreate(db)
        }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is bound to the database object first, so invalidation tracking and the
        // onOpen callbacks run against an instance that already holds this connection.
        AppDatabase_Impl.setDatabase(database, db)
        database.internalInitInvalidationTracker(db)
        val callbacks = AppDatabase_Impl.getCallbacks(database) ?: return
        for (callback in callbacks) {
            callback.onOpen(db)
        }
    }

    /**
     * No work is done after a migration.
     */
    override fun onPostMigrate(db: SupportSQLiteDatabase) = Unit

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Runs before any migration step. createAllTables creates no FTS tables here.
        DBUtil.dropFtsSyncTriggers(db)
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The fourth Column argument is the primary-key position: 1 for id and 0 for every other
        // column. id has notNull false because its SQL declares no NOT NULL. The two empty sets
        // mean no foreign keys and no indices are expected.
        val inspirationExpected = TableInfo(
            "Inspiration",
            hashMapOf(
                "id" to TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY),
                "title" to TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "filePath" to TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "duration" to TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "time" to TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            ),
            hashSetOf(),
            hashSetOf()
        )
        val inspirationFound = TableInfo.read(db, "Inspiration")
        // Inspiration is checked first, so a mismatch here returns before UserFile is read and
        // hides any UserFile problem.
        if (inspirationExpected != inspirationFound) {
            return RoomOpenHelper.ValidationResult(
                false,
                "Inspiration(com.galdador.qndzsmw.data.bean.Inspiration).\n Expected:\n$inspirationExpected\n Found:\n$inspirationFound"
            )
        }

        // notNull must follow the SQL in createAllTables column by column. For example,
        // downloadUrl is nullable TEXT there, so it is false here. Adding NOT NULL on only one
        // side makes validation fail.
        val userFileExpected = TableInfo(
            "UserFile",
            hashMapOf(
                "id" to TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY),
                "name" to TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "fileType" to TableInfo.Column("fileType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "downloadUrl" to TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "localPath" to TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "size" to TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "time" to TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "preview_url" to TableInfo.Column("preview_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "preview_img_name" to TableInfo.Column("preview_img_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "image_id" to TableInfo.Column("image_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
            ),
            hashSetOf(),
            hashSetOf()
        )
        val userFileFound = TableInfo.read(db, "UserFile")
        if (userFileExpected != userFileFound) {
            return RoomOpenHelper.ValidationResult(
                false,
                "UserFile(com.galdador.qndzsmw.data.bean.UserFile).\n Expected:\n$userFileExpected\n Found:\n$userFileFound"
            )
        }
        // Reached only when both tables match, so no error message is given.
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
