/*
 * Cancels the wrapped Retrofit call when the collecting Flow closes, so the request stops once
 * nobody collects it.
 */
package com.garvevia.base.di

import retrofit2.Call

/**
 * awaitClose action of the Flow calls (kind 0 bean flow, 1 result flow): cancels the call.
 */
class OnCloseAction(private val call: Call<*>, private val kind: Int) : () -> Unit {
    override fun invoke() = call.cancel()
}
