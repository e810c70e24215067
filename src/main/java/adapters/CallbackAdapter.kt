/*
 * Hands Retrofit's raw result on to the caller's callback in two stages: the HTTP status and the
 * JSON body's code are checked first, then the body is decrypted into a typed Response. Any throw
 * in either stage goes to onFailure, as does a transport failure, and every report names the
 * wrapping DecryptingCall, never the inner call c.
 */
package adapters

import com.garvevia.base.data.net.ApiException
import com.garvevia.base.di.DecryptingCall
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Kind 2: the callback of DecryptingCall.enqueue. It checks and decrypts the answer as execute()
 * does and hands the bean, or the failure, to the caller's callback.
 */
class CallbackAdapter(
    private val kind: Int,
    private val callback: Callback<Any>,
    private val call: DecryptingCall
) : Callback<Any> {
    override fun onResponse(c: Call<Any>, response: Response<Any>) {
        val decrypted = runCatching {
            if (!response.isSuccessful) throw HttpException(response)
            // A null body, a code other than 200 (say 401), or a body with no code field (asInt
            // then throws) all end in onFailure.
            val json = response.body() as JsonObject?
            if (json == null || json.get("code").asInt != 200) {
                throw ApiException(json?.get("message")?.asString ?: "Unknown error")
            }
            @Suppress("UNCHECKED_CAST")
            DecryptingCall.decrypt(json, call.responseType) as Response<Any>
        }
        decrypted.onSuccess { callback.onResponse(call, it) }.onFailure { callback.onFailure(call, it) }
    }

    override fun onFailure(c: Call<Any>, t: Throwable) = callback.onFailure(call, t)
}
