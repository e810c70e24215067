/*
 * Each invoke builds a new DAO around the stored database; keeping one instance is the caller's
 * job.
 */
package app.schema

import app.dao.InspirationDaoImpl
import app.dao.UserFileDaoImpl
import com.galdador.qndzsmw.data.db.AppDatabase_Impl

// kind 0 builds the inspiration DAO, any other value the user file DAO.
class DaoLazyInitializer(val db: AppDatabase_Impl, val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 0) InspirationDaoImpl(db) else UserFileDaoImpl(db)
}
