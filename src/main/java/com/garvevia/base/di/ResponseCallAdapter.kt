/*
 * Chooses by kind how Retrofit calls are adapted. Kind 0 gives a DecryptingCall that reads raw
 * JsonObject bodies, kind 1 gives a flow that emits the bean or null, and any other value gives a
 * flow of Result.
 */
package com.garvevia.base.di

import com.google.gson.JsonObject
import java.lang.reflect.Type
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Call
import retrofit2.CallAdapter

class ResponseCallAdapter(
    private val kind: Int, private val responseType: Type
) : CallAdapter<Any?, Any> {
    override fun responseType(): Type = when(kind) {
        0->JsonObject::class.java
        1 -> responseType
        else->responseType
    }

    override fun adapt(call: Call<Any?>): Any = when(kind) {
        0 -> DecryptingCall(call as Call<Any>,responseType)
        1->callbackFlow<Any?> { BaseBeanFlowProducer(call) }
        else-> callbackFlow<Result<Any?>> { ResultFlowProducer(call) }
    }
}
