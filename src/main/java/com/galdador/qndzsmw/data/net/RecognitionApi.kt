/*
 * Retrofit declarations for the recognition endpoints; each is a suspend call that returns the
 * parsed response. getAccessToken must run first, and its token is passed as access_token to the
 * other two calls. Paths are relative, so they resolve against the Retrofit base URL.
 */
package com.galdador.qndzsmw.data.net

import com.galdador.qndzsmw.data.bean.BaiduAccessTokenResponse
import com.galdador.qndzsmw.data.bean.CurrencyRecognitionResponse
import com.galdador.qndzsmw.data.bean.RecognitionCombinationRequest
import com.galdador.qndzsmw.data.bean.RecognitionCombinationResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 图像识别 (Baidu AI style): an OAuth token from the api key and secret, then recognition calls
 * carrying it; error_code 110/111 means the token is invalid or expired.
 */
interface RecognitionApi {
    /**
     * The key and secret travel as query parameters, and grant_type defaults to
     * client_credentials.
     */
    @POST("api/recognition/token")
    suspend fun getAccessToken(
        @Query("client_id") apiKey: String,
        @Query("client_secret") secretKey: String,
        @Query("grant_type") grantType: String = "client_credentials"
    ): BaiduAccessTokenResponse

    /** Recognition by scenes; result holds one object per requested scene. */
    @POST("api/recognition/combination")
    suspend fun combinationRecognition(
        @Query("access_token") accessToken: String,
        @Body request: RecognitionCombinationRequest
    ): RecognitionCombinationResponse

    /**
     * The image goes as a form-encoded field, and the token goes in the query string.
     */
    @FormUrlEncoded
    @POST("api/recognition/currency")
    suspend fun currencyRecognition(
        @Query("access_token") accessToken: String,
        @Field("image") image: String
    ): CurrencyRecognitionResponse
}
