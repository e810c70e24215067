/*
 * Wraps a Retrofit call whose body is a JSON envelope carrying an encrypted payload. execute
 * checks the HTTP status and the envelope code, then hands off to decrypt. decrypt checks the
 * payload's age and its HMAC-SHA256 signature, AES-CBC decrypts it, puts the plaintext JSON back
 * as the data field and parses the whole envelope into the requested type. Asynchronous calls go
 * through CallbackAdapter, and every other Call method goes to the delegate.
 */
package com.garvevia.base.di

import adapters.CallbackAdapter
import android.util.Base64
import com.garvevia.base.data.bean.BaseBean
import com.garvevia.base.data.net.ApiException
import com.garvevia.base.data.net.ApiHelper
import com.garvevia.base.base.BaseApp
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class DecryptingCall(
    private val delegate: Call<Any>,
    val responseType: Type
) : Call<Any> by delegate {
    companion object {
        @JvmStatic
        fun decrypt(
            response: JsonObject,
            type: Type
        ): Response<Any?> {
            // data must hold timestamp, encrypted_data, nonce and signature, because a missing
            // field makes these Gson lookups throw.
            val data=response.get("data").asJsonObject
            // 验证时间戳
            val timestamp = data.get("timestamp").asLong
            // Rejects payloads whose timestamp is more than 300000 ms behind the device clock, so
            // a timestamp 301000 ms old fails. A timestamp ahead of the clock gives a negative
            // difference and passes.
            if (System.currentTimeMillis() - timestamp > 5 * 60 * 1000) {
                throw ApiException("未知的错误")
            }

            val encryptedData = data.get("encrypted_data").asString
            val nonce = data.get("nonce").asString
            val signature = data.get("signature").asString

            // 验证签名
            val baseParam = "$encryptedData|$timestamp|$nonce|${ApiHelper.signingKey}"

            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec("HMAC_KEY_PLACEHOLDER".toByteArray(), "HmacSHA256"))
            // trim removes the trailing line break that Base64.DEFAULT adds, so that the
            // comparison below works on the bare string.
            val expectedSignature = Base64.encodeToString(
                mac.doFinal(baseParam.toByteArray()), Base64.DEFAULT
            ).trim()

            if (signature != expectedSignature) {
                throw ApiException("未知错误")
            }

            val gson = Gson()
            // 解密数据
            val encryptedBytes = Base64.decode(encryptedData, Base64.DEFAULT)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec("AES_KEY_PLACEHOLDER_000000000000".toByteArray(), "AES"),
                IvParameterSpec("1234567890123456".toByteArray())
            )
            val decryptedJson = String(cipher.doFinal(encryptedBytes), Charset.forName("UTF-8"))

            // 将解密后的 JSON 字符串转换为 BaseBean 对象（使用 Gson 或其他库）
            response.add("data",gson.fromJson(decryptedJson,JsonObject::class.java))
            val decryptedData=gson.fromJson<BaseBean<*>>(response,type)
            if(BaseApp.instance.isDebuggable)System.err.println("decrypt -> $response")
            return Response.success(decryptedData)
        }
    }

    override fun execute(): Response<Any> {
        val response = delegate.execute()
        if (!response.isSuccessful) throw HttpException(response)
        val json=(response.body() as JsonObject?)
        // A null body or a code other than 200 becomes an ApiException carrying the server message
        // when there is one.
        return if (json==null || json.get("code").asInt!=200) {
            throw ApiException(json?.get("message")?.asString?:"Unknown error")
        }else{
            decrypt(json,responseType) as Response<Any>
        }
    }

    override fun enqueue(callback: Callback<Any>) = delegate.enqueue(CallbackAdapter(2,callback,this))

    /**
     * The copy wraps a clone of the delegate, so it decrypts as well.
     */
    override fun clone(): Call<Any> = DecryptingCall(delegate.clone(), responseType)
}
