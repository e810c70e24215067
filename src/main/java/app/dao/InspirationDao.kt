/*
 * Inspiration rows get BaseDao's inserts, delete and update, plus getAll, which is a Flow rather
 * than a suspend call.
 */
package app.dao

import com.galdador.qndzsmw.data.bean.Inspiration
import kotlinx.coroutines.flow.Flow

interface InspirationDao : BaseDao<Inspiration> {
    /** Every recording, newest first; emits again whenever the Inspiration table changes. */
    fun getAll(): Flow<List<Inspiration>>
}
