/*
 * Routes each intent that reaches an already running activity into WeChat login handling. accept
 * passes the intent, which may be null, on unchecked, together with the plugin and the activity
 * this listener was built with.
 */
package com.garvevia.login.wechat

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer

/**
 * kind 1: the new-intent listener of a WeChat login, handing the intent to handleLoginIntent.
 * Equal for the same activity and plugin (data class), so removing a fresh one removes the one
 * an earlier attach added and each activity keeps a single listener.
 */
data class WeChatNewIntentListener(
    private val owner: Any,
    private val activity: ComponentActivity,
    private val kind: Int,
    private val plugin: WeChatLoginPlugin
) : Consumer<Intent> {
    override fun accept(value: Intent?) {
        WeChatLoginPlugin.handleLoginIntent(plugin, activity, value)
    }
}
