/*
 * Key, holder and wrapping-exception types for per-channel request queuing.
 */
package app.request

import app.channel.ChannelHandle
import app.executor.ExecutorDefaults

// The request queue that TaskRunnable kind 3 flushes.

data class RequestKey(val channel: ChannelHandle, val executor: ExecutorDefaults)

class RequestException(cause: Throwable) : RuntimeException(cause)

/** Requests waiting per channel; pending is sent when its channel flushes. */
class RequestQueueHolder {
    /**
     * Data-class keys compare by channel and executor, so one pair maps to one entry.
     */
    val queue = mutableMapOf<RequestKey, Any?>()
    var pending: Any? = null

    /**
     * Clears pending only; queue entries stay.
     */
    fun release() {
        pending = null
    }
}
