/*
 * Builds Retrofit with the app's converters and call adapters, then checks BaseApi's kinds of call
 * against ServerRule: suspend calls, plain Call, a Flow that gives the bean or null, and a Flow
 * that gives a Result. Answers come sealed, so every kind goes through decryption.
 * DecryptingCall.decrypt is also called directly on data sealed with another HMAC key or an old
 * timestamp. expectApiError runs a suspend block and passes only on an ApiException carrying
 * exactly the given message.
 */
package com.garvevia.base.di

import com.garvevia.base.data.bean.Apps
import com.garvevia.base.data.bean.BaseBean
import com.garvevia.base.data.net.ApiException
import com.garvevia.base.data.net.BaseApi
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import harness.ServerRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import server.HostRedirect

/** The encrypted protocol and the call-adapter kinds, on BaseApi against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @get:Rule
    val rule = ServerRule()

    // Built as the app component's providers 2-4 build it, on the app server's fixed address
    private val client = OkHttpClient.Builder().addInterceptor(HostRedirect).build()
    /**
     * Retrofit tries converters in the order they were added, so Scalars handles String types
     * before Gson takes the rest.
     */
    private val retrofit = Retrofit.Builder().baseUrl("https://203.0.113.1:3001")
        .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(FlowCallAdapterFactory()).addCallAdapterFactory(DeferredCallAdapterFactory())
        .client(client).build()
    private val api = retrofit.create(BaseApi::class.java)

    /**
     * A plain Call with no call adapter of its own, so execute() runs on the calling thread.
     */
    interface SyncApi {
        @GET("api/apps")
        fun apps(@Query("app_id") appId: Int): Call<BaseBean<Apps>>
    }

    private fun <T> expectApiError(message: String, block: suspend () -> T) = runBlocking {
        // fail throws an AssertionError, not an ApiException, so it escapes the catch and fails
        // the test when no error comes.
        try { block(); fail("no ApiException") } catch (e: ApiException) { assertEquals(message, e.message) }
    }

    @Test
    fun sealedAnswersAreCheckedAndDecrypted() = runBlocking {
        // suspend (kind 0, enqueue) and Call (kind 0, execute)
        assertEquals(2, api.getApps(391).data.ou)
        assertEquals(2, retrofit.create(SyncApi::class.java).apps(391).execute().body()!!.data.ou)
        // an error code carries the server's message
        expectApiError("应用不存在") { api.getApps(7) }
        expectApiError("应用不存在") { retrofit.create(SyncApi::class.java).apps(7).execute() }
        // a bad signature and a stale timestamp are refused
        val type = object : TypeToken<BaseBean<Apps>>() {}.type
        val data = JsonObject().apply { addProperty("ou", 1) }
        expectApiError("未知错误") { DecryptingCall.decrypt(rule.server.seal(data, hmacKey = "other"), type) }
        // A timestamp 6 minutes old is refused with its own message, separate from the
        // bad-signature one.
        expectApiError("未知的错误") { DecryptingCall.decrypt(rule.server.seal(data, System.currentTimeMillis() - 6 * 60_000), type) }
    }

    @Test
    fun flowKindsGiveBeanOrNullAndResult() = runBlocking {
        // kind 1: the bean, or null; kind 2: Result, a failure with its cause
        assertTrue(api.getServiceConfig(0).first()!!.data.any { it.key_name == "splash_ad" && it.is_delivery() })
        assertEquals("月度会员", api.getGoods().first().getOrThrow().data.first().group_name)
        // With the app.server property cleared, requests no longer succeed: the first kind then
        // gives null, and the second gives a failed Result.
        System.clearProperty("app.server")
        assertNull(api.getServiceConfig(0).first())
        assertTrue(api.getGoods().first().isFailure)
    }
}
