// Stand-in for the Play services Task that ML Kit returns (relocated by the app's obfuscator): a
// result or an error, handed to the success or failure listeners on their executors.
package tasks

import android.os.Handler
import android.os.Looper
import com.google.mlkit.vision.text.Text
import java.util.concurrent.Executor

fun interface SuccessListener {
    fun onSuccess(result: Text)
}

fun interface FailureListener {
    fun onFailure(e: Exception)
}

/** A SuccessListener or FailureListener with the executor it runs on. */
class TaskListenerEntry(val executor: Executor, val listener: Any)

/** TaskExecutors.MAIN_THREAD. */
object ExecutorHolder {
    @JvmField
    val main: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}

class ListenerQueue {
    internal val entries = ArrayList<TaskListenerEntry>()

    /** add */
    fun d(entry: TaskListenerEntry) {
        synchronized(this) { entries.add(entry) }
    }
}

class RecognitionTask {
    val listeners = ListenerQueue()
    private var complete = false
    private var result: Text? = null
    private var error: Exception? = null

    fun setResult(value: Text) = finish(value, null)

    fun setException(e: Exception) = finish(null, e)

    private fun finish(value: Text?, e: Exception?) {
        synchronized(this) {
            result = value
            error = e
            complete = true
        }
        flushListeners()
    }

    /** Once complete, runs each waiting listener of the outcome once, on its executor. */
    fun flushListeners() {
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
            if (value != null && listener is SuccessListener) entry.executor.execute { listener.onSuccess(value) }
            if (e != null && listener is FailureListener) entry.executor.execute { listener.onFailure(e) }
        }
    }
}
