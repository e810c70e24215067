/*
 * Each insert form returns the new row ids in the shape it was given: a list, an array or a single
 * id.
 */
package app.dao

/**
 * The insert, delete and update calls both DAOs share; the implementations run them through
 * CoroutinesRoom inside a transaction.
 */
interface BaseDao<T> {
    suspend fun insert(list: List<T>): List<Long>

    suspend fun insert(vararg entity: T): Array<Long>

    suspend fun insert(entity: T): Long?

    suspend fun delete(entity: T)

    suspend fun update(entity: T)
}
