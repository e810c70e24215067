/*
 * Drives WeChat sign-in for the login plugin: cancel() builds and registers the IWXAPI from the
 * app's WECHAT_APP_ID metadata, and attach() sends an authorization request tagged with a one-time
 * random state. WXEntryActivity later redeems that state through takeAuthTarget to route the
 * returned code back to the requesting activity, where handleLoginIntent runs LoginCodeWork behind
 * a loading dialog. start() resumes from a stored AccessToken, and detach() clears stored
 * credentials and the session. api must be assigned by cancel() before attach() or WXEntryActivity
 * reads it.
 */
package com.garvevia.login.wechat

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.base.CancelAction
import com.garvevia.base.data.net.BaseApi
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.LoginAnnotation
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.garvevia.login.wechat.data.bean.AccessToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import session.SessionHolder
import java.util.UUID
import app.storage.ObjectFileStore
import app.wechat.WxApiService

class WeChatLoginPlugin(
    val app: Application,
    val weChatApi: WxApiService,
    val baseApi: BaseApi
) : LoginPlugin() {

    /**
     * Never consumes activity results, because the WeChat reply arrives as a new intent instead.
     */
    override fun handleResult(requestCode: Int, data: Intent?): Boolean= false

    override fun start() {
        // TokenRefreshWork runs only when a token was saved earlier; with nothing stored, start()
        // does nothing.
        ObjectFileStore.load(AccessToken::class.java)?.let {
            GlobalScope.launch(block = TokenRefreshWork(this@WeChatLoginPlugin, it))
        }
    }

    override fun cancel() {
        this.api= app.let {
            var appId = ""
            it.apply {
                // A missing package is printed and swallowed, which leaves appId empty so the
                // check below throws instead.
                try {
                    val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                    appInfo.metaData?.get("WECHAT_APP_ID")?.toString()?.let { value -> appId = value }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
            if (appId.isEmpty()) {
                throw IllegalArgumentException("没有在gradle.properties中设置WECHAT_APP_ID")
            }
            WXAPIFactory.createWXAPI(it, appId, true).apply { registerApp(appId) }
        }
    }

    /**
     * Assigned only by cancel(); reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api:IWXAPI

    private var pendingAuthState: String? = null
    private var pendingAuthTarget: String? = null

    /**
     * Returns the stored activity class name only when state equals the one attach() issued, then
     * clears both fields so each authorization can be redeemed only once; a null state, nothing
     * pending or a mismatch gives null.
     */
    internal fun takeAuthTarget(state: String?): String? {
        val target = pendingAuthTarget
        if (state == null || target == null || state != pendingAuthState) return null
        pendingAuthState = null
        pendingAuthTarget = null
        return target
    }

    override fun attach(activity: ComponentActivity) {
        // A fresh UUID per request lets takeAuthTarget reject replies to earlier or foreign
        // requests.
        val authState = UUID.randomUUID().toString()
        pendingAuthState = authState
        pendingAuthTarget = activity.javaClass.name
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = authState
        })
        val newIntentListener = WeChatNewIntentListener(activity, activity, 1, this)
        activity.lifecycleScope.launch(block = AttachWork(activity, this, activity))
        activity.removeOnNewIntentListener(newIntentListener)
        activity.addOnNewIntentListener(newIntentListener)

    }

    override fun detach() {
        ObjectFileStore.delete(AccessToken::class.java)
        ObjectFileStore.delete(MemberUserInfo::class.java)
        SessionHolder.session.postValue(null)
    }

    companion object {
        @JvmStatic
        fun handleLoginIntent(plugin: WeChatLoginPlugin, activity: ComponentActivity, intent: Intent?) {
            // Both extras are the ones WXEntryActivity puts on the forwarding intent; any other
            // intent is ignored.
            if (intent != null) {
                val name = intent.getStringExtra("plugin")
                val str = intent.getStringExtra("code")
                if (name == LoginAnnotation::class.java.simpleName && str != null) {
                    val tipDialog = QMUITipDialog.Builder(activity)
                    tipDialog.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    tipDialog.setTipWord("正在登录中，请稍候")
                    tipDialog.create(true).apply {
                        show()
                        // Cancelling the dialog is tied to the login job through CancelAction.
                        val job = lifecycleScope.launch(block = LoginCodeWork(plugin, str, activity, this))
                        setOnCancelListener(CancelAction(2, job))
                    }
                }
            }
        }
    }

}
