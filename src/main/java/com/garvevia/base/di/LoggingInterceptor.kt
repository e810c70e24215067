/*
 * Writes request and response lines, headers and bodies to logcat under the tag "OkHttp" while an
 * OkHttp call passes through. Output depends on both the shared LoggingConfig switch and this
 * interceptor's own level.
 */
package com.garvevia.base.di

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs requests and answers (tag "OkHttp") when config.debug is on, as much as level says.
 */
class LoggingInterceptor(private val config: LoggingConfig) : Interceptor {
    /**
     * The default is NONE, so even a debug build logs nothing until a level is set.
     */
    var level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // When logging is off, the chain result is returned untouched, so timing and body peeking
        // cost nothing.
        if (!config.debug || level == HttpLoggingInterceptor.Level.NONE) return chain.proceed(request)
        Log.d("OkHttp", "--> ${request.method} ${request.url}")
        // The comparisons rely on the enum order NONE < BASIC < HEADERS < BODY, so BASIC logs only
        // the request and response lines.
        if (level >= HttpLoggingInterceptor.Level.HEADERS) Log.d("OkHttp", request.headers.toString())
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // The time covers the rest of the chain, network included. Dividing nanoseconds by
        // 1_000_000 gives whole milliseconds, so 12_500_000 ns logs 12ms.
        Log.d("OkHttp", "<-- ${response.code} ${request.url} (${(System.nanoTime() - start) / 1_000_000}ms)")
        if (level >= HttpLoggingInterceptor.Level.HEADERS) Log.d("OkHttp", response.headers.toString())
        // peekBody copies at most 64 KiB without consuming the body, so the caller still reads the
        // full answer, and longer bodies are logged cut short.
        if (level == HttpLoggingInterceptor.Level.BODY) Log.d("OkHttp", response.peekBody(64 * 1024).string())
        return response
    }
}
