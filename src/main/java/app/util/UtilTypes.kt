/*
 * Small functional interfaces, and a holder for values whose suppliers may arrive before the list
 * exists.
 */
package app.util

// The small pieces TaskRunnable kinds 9 and else use.

fun interface Action {
    fun run()
}

fun interface ValueSupplier<T> {
    fun get(): T
}

/** Values collected once ready is set; suppliers that come earlier wait in waiting. */
class PendingList {
    /**
     * Null means the values are not ready yet.
     */
    var ready: MutableList<Any?>? = null
    val waiting = mutableListOf<ValueSupplier<*>>()
}
