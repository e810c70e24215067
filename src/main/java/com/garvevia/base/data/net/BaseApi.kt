/*
 * Retrofit declaration of the app server's endpoints. Suspend methods return the BaseBean directly
 * and throw when the call fails. getServiceConfig and getLtvConfig instead emit null on failure,
 * and getGoods wraps its answer in a Result, so callers take .first() and check whichever shape
 * they get. Every method sends app_id with a default of 391, so callers pass only what varies.
 * AppConfig, LtvConfigManager and the LTV report functions use the config and report calls, and
 * BuyVipViewModel reads the goods.
 */
package com.garvevia.base.data.net

import com.garvevia.base.data.bean.Apps
import com.garvevia.base.data.bean.BaseBean
import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.base.data.bean.Feedback
import com.garvevia.base.data.bean.LtvConfig
import com.garvevia.base.data.bean.Order
import com.garvevia.base.data.bean.ServiceConfig
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.LoginRequest
import com.garvevia.commonbase.plugin.pay.CreateOrderRequest
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app server. Suspend calls answer in the encrypted protocol that DecryptingCall checks (data
 * is an object); the lists come plain through the Flow calls.
 */
interface BaseApi {
    /** Ad attribution of a channel install: data {isFromHuaweiAds, campaignId}. */
    @GET("api/channel")
    suspend fun fetchChannelInfo(
        @Query("device_id") deviceId: String,
        @Query("channel_id") channelId: Int,
        @Query("app_id") appId: Int = 391
    ): BaseBean<JsonObject>

    /**
     * Returns the product's Apps entry.
     */
    @GET("api/apps")
    suspend fun getApps(@Query("app_id") appId: Int = 391): BaseBean<Apps>

    /**
     * data is untyped, so callers can judge the answer only through isSuccess and msg.
     */
    @POST("api/feedback")
    suspend fun submitFeedback(@Body feedback: Feedback): BaseBean<Any?>

    /** The remote switches (ads and services) of AppConfig; null on any failure. */
    @GET("api/service_config")
    fun getServiceConfig(
        @Query("channel_mode") channelMode: Int,
        @Query("app_id") appId: Int = 391
    ): Flow<BaseBean<List<ServiceConfig>>?>

    /** The LTV report thresholds of LtvConfigManager; null on any failure. */
    @GET("api/ltv_config")
    fun getLtvConfig(@Query("app_id") appId: Int = 391): Flow<BaseBean<List<LtvConfig>>?>

    /** Reports a reached LTV threshold (type 3 show times, 6 revenue) or one ad's ecpm (type 0). */
    @POST("api/ltv_report")
    suspend fun reportLtv(
        @Query("type") type: Int,
        @Query("value") value: Double,
        @Query("device_id") deviceId: String,
        @Query("app_id") appId: Int = 391
    ): BaseBean<Any?>

    /** Logs the third-party account in (made on first login); data is its current VIP state. */
    @POST("api/login")
    suspend fun login(@Body request: LoginRequest): BaseBean<MemberUserInfo>

    /** VIP goods of the product, as a Result carrying the error message. */
    @GET("api/goods")
    fun getGoods(@Query("app_id") appId: Int = 391): Flow<Result<BaseBean<List<ChannelGroups>>>>

    /** Makes an order for the user: its number and Alipay order string. */
    @POST("api/order")
    suspend fun createOrder(@Body request: CreateOrderRequest): BaseBean<Order>

    /** The account after the order: VIP only once Alipay's notice of payment came. */
    @GET("api/order/verify")
    suspend fun verifyOrder(@Query("out_trade_no") outTradeNo: String): BaseBean<MemberUserInfo>
}
