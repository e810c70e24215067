/*
 * Turns one Retrofit callback into a single emission on a producer channel, then closes the
 * channel. It sends the successful IBaseBean body, or null for an error status, a missing body, a
 * bean that reports failure or a network failure.
 */
package com.garvevia.base.di

import com.garvevia.base.data.bean.IBaseBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseBeanCallback(private val scope: ProducerScope<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // A non-null body that is not an IBaseBean makes this cast throw.
        val res = response.body() as IBaseBean?
        if (response.isSuccessful && res!=null && res.isSuccess()) {
            scope.trySendBlocking(res)
            scope.close()
        }else {
            scope.trySendBlocking(null)
            scope.close()
        }
    }
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        t.printStackTrace()
        scope.trySendBlocking(null)
        scope.close()
    }
}
