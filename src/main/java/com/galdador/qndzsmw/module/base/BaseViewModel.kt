/*
 * Lets view models run suspending work as a TaskRequest launched in viewModelScope, so the work is
 * cancelled when the view model is cleared. Callers attach result and error callbacks to the
 * returned request.
 */
package com.galdador.qndzsmw.module.base

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The app's view models: they run their work as TaskRequests in viewModelScope. */
abstract class BaseViewModel(app: Application) : ViewModel() {
    val application: Application = app

    /** Runs block in viewModelScope; the result goes to onSuccess, a failure to onError. */
    fun <T> runTask(block: suspend () -> T): TaskRequest<T> = TaskRequest(block).also { it.start(viewModelScope) }
}

/**
 * One piece of work of a view model. It starts on the main thread after the caller's current
 * message, so callbacks set right after runTask are in place when it ends.
 */
class TaskRequest<T>(private val block: suspend () -> T) {
    /**
     * Read only when the block finishes, so a callback set after runTask returns is still used. A
     * null callback drops the result.
     */
    var onSuccess: ((T) -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null

    fun onSuccess(callback: (T) -> Unit): TaskRequest<T> = apply { onSuccess = callback }

    fun onError(callback: (Throwable) -> Unit): TaskRequest<T> = apply { onError = callback }

    internal fun start(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            val result = try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failure is always printed, even when onError is null.
                e.printStackTrace()
                onError?.invoke(e)
                return@launch
            }
            onSuccess?.invoke(result)
        }
    }
}
