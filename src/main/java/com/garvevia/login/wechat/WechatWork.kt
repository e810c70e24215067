/*
 * Holds the coroutine bodies that run WeChat login and the collectors the two Flow wrappers use.
 * LoginCodeWork turns an auth code into a stored access token, then WeChat user info, then an
 * app-server login, through WechatTokenCollector and WechatLoginCollector. TokenRefreshWork does
 * the same from a stored token through WechatTokenRefreshCollector and WechatTokenSignalCollector.
 * checked is the shared gate: a token answer without access_token or openid becomes an
 * IllegalStateException, and only a good one is saved to ObjectFileStore.
 */
package com.garvevia.login.wechat

import android.app.Application
import android.app.Dialog
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.storage.ObjectFileStore
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.garvevia.commonbase.plugin.login.LoginRequest
import com.garvevia.login.wechat.data.bean.AccessToken
import app.util.Toasts
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf

/** The app secret of the WeChat open platform app (placeholder, like the other app keys). */
const val WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET"

/** The WECHAT_APP_ID manifest meta-data that cancel() registered the SDK with. */
fun wechatAppId(app: Application): String =
    app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        .metaData?.get("WECHAT_APP_ID")?.toString() ?: ""

/** WeChat user of a valid token -> app-server login (stores the user and posts the session). */
suspend fun loginWithToken(plugin: WeChatLoginPlugin, token: AccessToken): MemberUserInfo? {
    // The !! cannot fail for tokens coming from the collectors here, since checked already
    // rejected a null access_token or openid.
    val info = plugin.weChatApi.getWxUserInfo(token.access_token!!, token.openid!!)
    // An answer without openid fails whether the call returned null or an error body, with
    // WeChat's errmsg as the message when present.
    if (info?.openid == null) throw IllegalStateException(info?.errmsg ?: "获取微信用户信息失败")
    return LoginPlugin.DEFAULT.login(plugin.baseApi, LoginRequest(info.openid, info.nickname, info.headimgurl, "wechat"))
}

private fun checked(token: AccessToken?): AccessToken {
    if (token?.access_token == null || token.openid == null) throw IllegalStateException(token?.errmsg ?: "微信授权失败")
    // Saving only after the check means a failed answer leaves the stored token as it was.
    ObjectFileStore.save(AccessToken::class.java, token)
    return token
}

/** Auth code -> access token (stored). */
class WechatTokenCollector(private val downstream: FlowCollector<Any?>, private val plugin: WeChatLoginPlugin) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(checked(plugin.weChatApi.getAccessToken(value as String, wechatAppId(plugin.app), WECHAT_APP_SECRET)))
    }
}

/** Stored token -> refreshed token (stored). */
class WechatTokenRefreshCollector(private val downstream: FlowCollector<Any?>, private val plugin: WeChatLoginPlugin) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A missing refresh_token is sent as an empty string rather than failing here.
        downstream.emit(checked(plugin.weChatApi.refreshAccessToken((value as AccessToken).refresh_token ?: "", wechatAppId(plugin.app))))
    }
}

/** Refreshed token -> app-server login at start; only signals that it is done. */
class WechatTokenSignalCollector(private val downstream: FlowCollector<Any?>, private val plugin: WeChatLoginPlugin) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The logged-in user is dropped; if loginWithToken throws, Unit is not emitted.
        loginWithToken(plugin, value as AccessToken)
        downstream.emit(Unit)
    }
}

/** New token -> app-server login; emits the user (null when the server refuses). */
class WechatLoginCollector(private val downstream: FlowCollector<Any?>, private val plugin: WeChatLoginPlugin) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(loginWithToken(plugin, value as AccessToken))
    }
}

/** Token refresh at start (WeChatLoginPlugin.start). */
class TokenRefreshWork(private val plugin: WeChatLoginPlugin, private val token: java.io.Serializable) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Refresh first, then log in emitting only Unit. catch logs a failure of either step
        // instead of letting it reach start, and the empty collect just drives the chain.
        WechatServerLoginFlow(WechatAccessTokenFlow(flowOf(token), plugin, 1), plugin, 0)
            .catch { it.printStackTrace() }
            .collect()
    }
}

/** Code from WeChat -> token -> user -> app-server login, under the tip dialog. */
class LoginCodeWork(
    private val plugin: WeChatLoginPlugin,
    private val code: String,
    private val activity: ComponentActivity,
    private val dialog: Dialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            WechatServerLoginFlow(WechatAccessTokenFlow(flowOf(code), plugin, 0), plugin, 1).collect { user ->
                if (user == null) Toasts.show(activity, "登录失败，请稍后再试")
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled scope stays cancelled instead of being reported as a failed
            // login.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Toasts.show(activity, "登录失败，请稍后再试")
        } finally {
            // The tip dialog is closed after success, failure and cancellation alike.
            dialog.dismiss()
        }
    }
}

/** A code the requesting activity already carries in its own intent is handled too. */
class AttachWork(
    private val owner: LifecycleOwner,
    private val plugin: WeChatLoginPlugin,
    private val activity: ComponentActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WeChatLoginPlugin.handleLoginIntent(plugin, activity, activity.intent)
    }
}
