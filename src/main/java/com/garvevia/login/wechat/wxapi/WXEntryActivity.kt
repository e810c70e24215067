/*
 * Receives WeChat SDK callbacks: each incoming intent is handed to the plugin's IWXAPI, which
 * calls back onResp. A successful authorization whose state passes takeAuthTarget is forwarded,
 * with its code, to the activity that started it. Every outcome finishes this activity, and
 * failures only show a toast.
 */
package com.garvevia.login.wechat.wxapi

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garvevia.commonbase.plugin.login.LoginAnnotation
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.garvevia.login.wechat.WeChatLoginPlugin
import app.util.Toasts
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.wechat.WxApiService

@AndroidEntryPoint
class WXEntryActivity : IWXAPIEventHandler, Hilt_WXEntryActivity() {

    @Inject
    lateinit var weChatApi: WxApiService

    @Inject
    lateinit var loginPlugin: LoginPlugin

    /**
     * Requires the injected LoginPlugin to be a WeChatLoginPlugin whose api is already set; it is
     * resolved lazily on the first handleIntent.
     */
    private val wxApi by lazy {
        (loginPlugin as WeChatLoginPlugin).api
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest reply.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    //　IWXAPIEventHandler
    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    val resp = baseResp as SendAuth.Resp
                    // A null target means the state is stale, unknown or already used, so the code
                    // is dropped.
                    val target = (loginPlugin as WeChatLoginPlugin).takeAuthTarget(resp.state)
                    if (target == null) {
                        finish()
                        return
                    }
                    startActivity(Intent().apply {
                        setComponent(ComponentName(this@WXEntryActivity, target))
                        // CLEAR_TOP with SINGLE_TOP brings an existing target instance forward and
                        // delivers this intent to its new-intent listeners, such as the one
                        // attach() registered.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        putExtra("code", resp.code)
                        putExtra("plugin", LoginAnnotation::class.java.simpleName)
                    })
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Toasts.show(this, "您取消了微信登录")
                    this@WXEntryActivity.finish()
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    Toasts.show(this, "您拒绝了微信登录")
                    this@WXEntryActivity.finish()
                }
                else -> {
                    Toasts.show(this, "微信登录失败，错误码:${baseResp.errCode}")
                    this@WXEntryActivity.finish()
                }
            }
        }
    }

    /**
     * Requests from WeChat are ignored.
     */
    override fun onReq(baseReq: BaseReq) {

    }

}
