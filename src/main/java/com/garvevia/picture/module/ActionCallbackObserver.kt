/*
 * Adapts a Kotlin function to a LiveData Observer: onChanged hands each value straight to the
 * wrapped function. The constructors differ only in their extra argument, each recording a
 * different kind, so a caller picks an overload without changing behaviour. Equality and hash
 * follow the function, so any Observer that is a FunctionAdapter around the same function counts
 * as this one.
 */
package com.garvevia.picture.module

import androidx.lifecycle.Observer
import com.garvevia.base.base.ActionCallback
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observes values and invokes a function with the value.
 * The extra constructor parameters only tell the overloads apart.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ActionCallbackObserver : Observer<Any?>, FunctionAdapter {
    /**
     * Set by the chosen constructor and never read here; the overloads differ only in this value.
     */
    val kind: Int
    /**
     * Holds either an ActionCallback or a CompressActionHandler. Both must be assignable to
     * Function1, which getFunctionDelegate, equals, hashCode and onChanged all rely on.
     */
    val function: Function1<*, *>

    constructor(function: ActionCallback) {
        kind = 4
        this.function = function
    }

    constructor(function: ActionCallback, flag: Byte) {
        kind = 5
        this.function = function
    }

    constructor(function: ActionCallback, flag: Char) {
        kind = 8
        this.function = function
    }

    constructor(function: ActionCallback, flag: Int) {
        kind = 9
        this.function = function
    }

    constructor(function: CompressActionHandler) {
        kind = 0
        this.function = function
    }

    /**
     * Returns the underlying observer function.
     *
     * @return The observer function.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality follows the wrapped function, so a new observer around the same function matches
     * one already registered and can be used to remove it.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Hashes the same function that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = function.hashCode()

    /**
     * The cast is unchecked: a value of a type the function does not accept fails inside invoke.
     */
    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Any?>).invoke(value)
    }
}
