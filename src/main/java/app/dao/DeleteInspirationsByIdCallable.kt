/*
 * Deletes every Inspiration row whose id is in the given list. It builds an IN clause with one
 * placeholder per id, binds the ids in list order from index 1, and runs the delete inside a
 * transaction on the DAO's database.
 */
package app.dao

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class DeleteInspirationsByIdCallable(
    val dao: InspirationDaoImpl,
    val ids: List<Long>
) : Callable<Unit> {
    override fun call(): Unit {
        val _stringBuilder: StringBuilder = StringUtil.newStringBuilder()
        _stringBuilder.append("DELETE FROM Inspiration WHERE id IN (")
        val _inputSize: Int = ids.size
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = dao.__db.compileStatement(_sql)
        var _argIndex: Int = 1
        for (_item: Long in ids) {
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        // Only the execution is wrapped in the transaction. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the delete back.
        dao.__db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
