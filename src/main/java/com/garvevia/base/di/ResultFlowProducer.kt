/*
 * Starts the call asynchronously with a ResultCallback feeding this producer, then suspends until
 * the channel is closed.
 */
package com.garvevia.base.di

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

suspend fun ProducerScope<Result<Any?>>.ResultFlowProducer(call: Call<Any?>) {
    call.enqueue(ResultCallback(this))
    awaitClose(OnCloseAction(call, 1))
}
