/*
 * Wraps a function as a LiveData Observer that forwards every value to handler. kind is stored but
 * plays no part in onChanged, equals or hashCode. Wrappers with different kinds around one handler
 * are therefore interchangeable.
 */
package com.garvevia.picture.module

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class HandlerObserver(val kind: Int,val handler: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = handler(value)

    /**
     * Equality and hash follow the wrapped handler, so two wrappers of one handler count as the
     * same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                this.handler == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = handler.hashCode()

    override fun getFunctionDelegate(): Function<*> {
        return this.handler
    }
}
