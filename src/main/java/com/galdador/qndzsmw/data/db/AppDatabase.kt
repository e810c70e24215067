/*
 * Declares the Room database with two entity tables, Inspiration and UserFile, and one DAO
 * property per table; AppDatabase_Impl supplies the concrete getters.
 */
package com.galdador.qndzsmw.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.galdador.qndzsmw.data.bean.Inspiration
import com.galdador.qndzsmw.data.bean.UserFile
import app.dao.InspirationDao
import app.dao.UserFileDao

@Database(
    entities = [
        Inspiration::class,
        UserFile::class,
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract val inspirationDao: InspirationDao

    abstract val userFileDao: UserFileDao
}
