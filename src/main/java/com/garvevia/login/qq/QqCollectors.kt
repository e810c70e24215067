/*
 * Adapts the two stages of the QQ login chain. The first puts the token from the QQ answer onto
 * the SDK; the second sends the profile JSON to the app server through LoginPlugin.DEFAULT and
 * emits the stored user, or null. Both pass their result to the next collector downstream.
 */
package com.garvevia.login.qq

import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.garvevia.commonbase.plugin.login.LoginRequest
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Puts the QQ app's token on the SDK and hands the login JSON on.
 */
class QqTokenCollector(
    private val downstream: FlowCollector<Any?>,
    private val plugin: QqLoginPlugin
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value must be a JSONObject holding openid and access_token. getString throws
        // JSONException when either is missing, which ends the flow with that error.
        val json = value as JSONObject
        plugin.tencent.setOpenId(json.getString("openid"))
        // optString gives an empty string when expires_in is absent, so the token is still set.
        plugin.tencent.setAccessToken(json.getString("access_token"), json.optString("expires_in"))
        downstream.emit(json)
    }
}

/**
 * Logs the QQ user in at the app server; emits the stored user (null when refused).
 */
class QqLoginSignalCollector(
    private val downstream: FlowCollector<Any?>,
    private val plugin: QqLoginPlugin
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A missing nickname or figureurl_qq becomes an empty string. openId is read from the SDK,
        // so the token stage must already have run.
        val json = value as JSONObject
        downstream.emit(
            LoginPlugin.DEFAULT.login(
                plugin.baseApi,
                LoginRequest(plugin.tencent.openId, json.optString("nickname"), json.optString("figureurl_qq"), "qq")
            )
        )
    }
}
