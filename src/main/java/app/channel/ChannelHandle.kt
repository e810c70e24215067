/*
 * send only appends each item and its flags to sent, in call order; the default closer does
 * nothing.
 */
package app.channel

import java.io.Closeable

/** One channel of the request queue (TaskRunnable kind 3): sends what is pending, then closes. */
class ChannelHandle(val closer: Closeable = Closeable {}) {
    val lock = Any()
    val sent = mutableListOf<Pair<Any?, Int>>()

    fun send(pending: Any?, flags: Int) {
        sent += pending to flags
    }
}
