/*
 * Starts the call asynchronously with a BaseBeanCallback feeding this producer, then suspends
 * until the channel is closed.
 */
package com.garvevia.base.di

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

suspend fun ProducerScope<Any?>.BaseBeanFlowProducer(call: Call<Any?>) {
    call.enqueue(BaseBeanCallback(this))
    awaitClose(OnCloseAction(call,0))
}
