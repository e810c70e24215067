// Stand-in for the Play services Task that ML Kit returns (com.google.android.gms.tasks): a result or
// an error, handed to the success or failure listeners on their executors.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

/** An OnSuccessListener or OnFailureListener with the executor it runs on. */
internal class TaskListenerEntry(val executor: Executor, val listener: Any)

object TaskExecutors {
    @JvmField
    val MAIN_THREAD: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}

internal class ListenerQueue {
    internal val entries = ArrayList<TaskListenerEntry>()

    fun add(entry: TaskListenerEntry) {
        synchronized(this) { entries.add(entry) }
    }
}

class Task<TResult> {
    private val listeners = ListenerQueue()
    private var complete = false
    private var result: TResult? = null
    private var error: Exception? = null

    /** The listener runs on the executor once the task has a result (at once if it has one already). */
    fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<TResult>): Task<TResult> {
        listeners.add(TaskListenerEntry(executor, listener))
        flushListeners()
        return this
    }

    /** The listener runs on the executor once the task has failed (at once if it has failed already). */
    fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<TResult> {
        listeners.add(TaskListenerEntry(executor, listener))
        flushListeners()
        return this
    }

    fun setResult(value: TResult) = finish(value, null)

    fun setException(e: Exception) = finish(null, e)

    /**
     * A second setResult or setException overwrites the outcome in this stub, where Play services'
     * TaskCompletionSource throws once the task is complete.
     */
    private fun finish(value: TResult?, e: Exception?) {
        synchronized(this) {
            result = value
            error = e
            complete = true
        }
        flushListeners()
    }

    /** Once complete, runs each waiting listener of the outcome once, on its executor. */
    private fun flushListeners() {
        val ready: List<TaskListenerEntry>
        synchronized(this) {
            if (!complete) return
            synchronized(listeners) {
                ready = listeners.entries.toList()
                listeners.entries.clear()
            }
        }
        val value = result
        val e = error
        for (entry in ready) {
            val listener = entry.listener
            @Suppress("UNCHECKED_CAST")
            if (value != null && listener is OnSuccessListener<*>) entry.executor.execute { (listener as OnSuccessListener<TResult>).onSuccess(value) }
            if (e != null && listener is OnFailureListener) entry.executor.execute { listener.onFailure(e) }
        }
    }
}
