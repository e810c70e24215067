/*
 * Small holders for task completion: listeners dispatched from a registry, and an ML Kit call's
 * outcome.
 */
package app.task

// The task-completion and ML Kit executor parts that TaskRunnable kinds 1 and 4 run.

/** A task's listeners, guarded by lock. */
class GmsTaskHolder {
    val lock = Any()
    var callbacks: Any? = TaskCallbackRegistry()
}

/** One completion of a task. */
class TaskEvent(val result: Any?)

/** Hands each event to the listeners registered so far. */
class TaskCallbackRegistry {
    val listeners = mutableListOf<(TaskEvent) -> Unit>()

    /**
     * Copies the list before iterating, so listeners added during dispatch miss this event and no
     * ConcurrentModificationException arises.
     */
    fun dispatch(event: TaskEvent) = listeners.toList().forEach { it(event) }
}

/** The outcome of one ML Kit call: a result or the error it failed with. */
class MlKitTaskSource<T> {
    var value: T? = null
    var error: Exception? = null
    /**
     * Returns this same object.
     */
    val errorSink: MlKitTaskSource<T> get() = this

    fun setResult(result: T) {
        value = result
    }

    fun fail(e: Exception) {
        error = e
    }
}
