/*
 * Declares Retrofit suspend calls for the WeChat OAuth flow: exchanging an authorization code for
 * an access token, refreshing that token, and fetching user info with a token and openid. Each
 * call returns a nullable body.
 */
package app.wechat

import com.garvevia.login.wechat.data.bean.AccessToken
import com.garvevia.login.wechat.data.bean.WxUserInfo

import retrofit2.http.GET
import retrofit2.http.Query

interface WxApiService {

    @GET("https://api.weixin.qq.com/sns/oauth2/access_token?grant_type=authorization_code")
    suspend fun getAccessToken(
        @Query("code") code: String,
        @Query("appid") appid: String,
        @Query("secret") secret: String
    ): AccessToken?

    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token?grant_type=refresh_token")
    suspend fun refreshAccessToken(
        @Query("refresh_token") refreshToken: String,
        @Query("appid") appid: String
    ): AccessToken?

    @GET("https://api.weixin.qq.com/sns/userinfo")
    suspend fun getWxUserInfo(
        @Query("access_token") accessToken: String,
        @Query("openid") openid: String
    ): WxUserInfo?
}
