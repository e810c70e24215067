// Stand-in for the network route to the app's fixed hosts: the app server (https://203.0.113.1:3001),
// the privacy page host (http://203.0.113.10) and WeChat's OAuth API (https://api.weixin.qq.com).
// With the one setting -Dapp.server=http://127.0.0.1:PORT (set by harness.ServerRule) their requests
// go to the server stand-in (AppServer); under Robolectric without it they fail, never leave the host.
package server

import android.os.Build
import java.net.ConnectException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Requests to other hosts pass through untouched, and redirected requests keep their path, query,
 * method and headers, with only scheme, host and port replaced.
 */
object HostRedirect : Interceptor {
    val hosts = setOf("203.0.113.1", "203.0.113.10", "api.weixin.qq.com")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host !in hosts) return chain.proceed(request)
        val target = System.getProperty("app.server")?.toHttpUrlOrNull()
        if (target == null) {
            if (Build.FINGERPRINT == "robolectric") throw ConnectException("server stand-in not started")
            return chain.proceed(request)
        }
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
