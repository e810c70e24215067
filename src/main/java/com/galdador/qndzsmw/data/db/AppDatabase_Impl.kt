/*
 * Implements AppDatabase on Room: DAOs are built lazily on first access via DaoLazyInitializer,
 * and the open helper is wired to AppDatabaseOpenDelegate. Invalidation tracking and
 * clearAllTables both name the Inspiration and UserFile tables, which must match the entities on
 * AppDatabase.
 */
package com.galdador.qndzsmw.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.dao.BaseDao
import app.dao.InspirationDao
import app.dao.UserFileDao
import app.schema.AppDatabaseOpenDelegate
import app.schema.DaoLazyInitializer
import java.util.HashMap
import java.util.HashSet

class AppDatabase_Impl : AppDatabase() {

    // Index 0 builds the inspiration DAO, index 1 the user file DAO
    @JvmField
    val _inspirationDao = lazy(DaoLazyInitializer(this, 0))

    @JvmField
    val _userFileDao = lazy(DaoLazyInitializer(this, 1))

    companion object {
        // Used as the zero initial capacity of the tracker maps, which stay empty.
        const val DEFAULT_VALUE = 0

        // Static accessors for RoomDatabase's protected callback list and database fields, so code
        // outside this subclass can read or set them.
        @JvmStatic
        fun getCallbacks(impl: AppDatabase_Impl): List<RoomDatabase.Callback>? =
            impl.mCallbacks

        @JvmStatic
        fun setDatabase(impl: AppDatabase_Impl, db: SupportSQLiteDatabase) {
            impl.mDatabase = db
        }
    }

    /**
     * Casts the lazily built instance; the first read runs DaoLazyInitializer and later reads
     * reuse the same object.
     */
    override val inspirationDao: InspirationDao
        get() = _inspirationDao.value as InspirationDao

    override val userFileDao: UserFileDao
        get() = _userFileDao.value as UserFileDao

    // Opened up for AppDatabaseOpenDelegate.onOpen.
    public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) =
        super.internalInitInvalidationTracker(db)

    override fun clearAllTables() {
        // Clearing runs blocking SQL, so it is refused on the main thread.
        super.assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `Inspiration`")
            _db.execSQL("DELETE FROM `UserFile`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The checkpoint and VACUUM run even when a delete failed; VACUUM is skipped while an
            // outer transaction is still open, since SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(DEFAULT_VALUE)
        val viewTables = HashMap<String, Set<String>>(DEFAULT_VALUE)
        return InvalidationTracker(this, shadowTablesMap, viewTables, "Inspiration", "UserFile")
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The two strings are schema identity hashes that RoomOpenHelper compares with the one
        // stored in the database file when it opens.
        val _openCallback = RoomOpenHelper(
            config,
            AppDatabaseOpenDelegate(this),
            "502d86787f6c056414d815169f1e46d1",
            "273a339db6bd1d5befe4fe6d8928bcc3"
        )
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
    }

    /**
     * Version 1 has no auto-migrations, so both lists are empty.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, @JvmSuppressWildcards AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    /**
     * Registers BaseDao and UserFileDao with empty converter lists, so no type converter must be
     * supplied for them.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap[BaseDao::class.java] = emptyList<Class<*>>()
        _typeConvertersMap[UserFileDao::class.java] = emptyList<Class<*>>()
        return _typeConvertersMap
    }
}
