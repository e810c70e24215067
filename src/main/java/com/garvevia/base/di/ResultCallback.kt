/*
 * Turns one Retrofit callback into a single Result on a producer channel, then closes the channel.
 * Success carries the IBaseBean body. Failure carries an exception for an error status, a missing
 * body, a bean that reports failure, or a network error.
 */
package com.garvevia.base.di

import com.garvevia.base.data.bean.IBaseBean
import java.net.UnknownHostException
import java.net.SocketTimeoutException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ResultCallback(private val scope: ProducerScope<Result<Any?>>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (!response.isSuccessful) {
            scope.trySendBlocking(Result.failure(HttpException(response)))
            scope.close()
            return
        }
        val body = response.body() as IBaseBean?
        if (body == null) {
            scope.trySendBlocking(Result.failure(NullPointerException("网络错误，请稍后再试")))
            scope.close()
            return
        }

        if (!body.isSuccess()) {
            // This HttpException is Glide's message-taking class, not Retrofit's. It uses the
            // bean's msg, or a fixed text when msg is null.
            scope.trySendBlocking(Result.failure(com.bumptech.glide.load.HttpException(body.msg() ?: "返回数据错误")))
            scope.close()
            return
        }
        scope.trySendBlocking(Result.success(body))
        scope.close()
    }
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        t.printStackTrace()
        // Host lookup failures and timeouts are both rewrapped as UnknownHostException with
        // user-facing text, while other throwables pass through unchanged.
        val result: Result<Any?> = when (t) {
            is UnknownHostException -> Result.failure(UnknownHostException("网络连接失败，请稍后再试"))
            is SocketTimeoutException -> Result.failure(UnknownHostException("网络连接超时，请稍后再试"))
            else -> Result.failure<Any?>(t)
        }
        scope.trySendBlocking(result)
        scope.close()
    }
}
