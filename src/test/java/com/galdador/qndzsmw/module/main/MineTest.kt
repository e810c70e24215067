/*
 * Exercises MineFragment for a signed-out user and for three ways in: a direct LoginPlugin login
 * followed by logout, the WeChat auth round trip through WXEntryActivity, and the QQ login result.
 * Each test starts with TestKeyStore installed and the session cleared, then opens the page in
 * FragmentAttachActivity and reads the name and VIP texts back. Logins are checked against the
 * accounts the test server recorded.
 */
package com.galdador.qndzsmw.module.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.storage.ObjectFileStore
import com.galdador.qndzsmw.R
import com.garvevia.base.base.BaseApp
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.garvevia.commonbase.plugin.login.LoginRequest
import harness.FirstRun
import harness.ServerRule
import harness.TestKeyStore
import app.di.AppComponentImpl
import com.garvevia.base.data.net.BaseApi
import dagger.hilt.EntryPoints
import org.junit.Before
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import com.garvevia.login.wechat.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.connect.common.Constants
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import session.SessionHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @get:Rule
    val rule = ServerRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Fetches BaseApi from Hilt through the app component's entry point, for the direct login
     * call.
     */
    private fun baseApi() = EntryPoints.get(app, AppComponentImpl::class.java).baseApi.get() as BaseApi

    @Before
    fun loggedOut() {
        TestKeyStore.install()
        SessionHolder.session.value = null
    }

    private fun idleUntil(done: () -> Boolean) {
        // takeIf turns false into null, so FirstRun.waitFor keeps polling until done returns true.
        FirstRun.waitFor(500) { done().takeIf { it } }
    }

    private fun open(page: Class<*>): ActivityController<FragmentAttachActivity> =
        Robolectric.buildActivity(FragmentAttachActivity::class.java,
            Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", page.name)).setup()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun text(c: ActivityController<*>, id: Int) = c.get().findViewById<TextView>(id).text.toString()

    @Test
    fun loggedOutMineOffersLogin() {
        val mine = open(MineFragment::class.java)
        assertEquals("未登录", text(mine, R.id.tv_name))
        assertEquals("开通会员", text(mine, R.id.tv_vip_title))
        assertEquals("享会员权益", text(mine, R.id.tv_vip_expire))
    }

    @Test
    fun logoutClearsTheStoredUser() {
        // Logs in through the plugin with no UI, so the page opens already showing that user.
        runBlocking { LoginPlugin.DEFAULT.login(baseApi(), LoginRequest("wx_user_1", "微信用户", null, "wechat")) }
        val mine = open(MineFragment::class.java)
        assertEquals("微信用户", text(mine, R.id.tv_name))
        mine.get().findViewById<TextView>(R.id.menu_account_setting).performClick()
        // Settings is rebuilt from the intent that Mine started.
        val settings = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(mine.get()).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        settings.get().findViewById<TextView>(R.id.logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(SessionHolder.session.value)
        assertNull(ObjectFileStore.load(MemberUserInfo::class.java))
        // The same Mine instance updates without being reopened, so the logout reaches a page that
        // is already open.
        assertEquals("未登录", text(mine, R.id.tv_name))
    }

    @Test
    fun weChatLoginShowsTheUser() {
        // The WeChat app, signed with the certificate the SDK checks for
        val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        // Registers com.tencent.mm with that signature in the shadow package manager.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        val mine = open(MineFragment::class.java)
        // the user taps once the page has been up a while (the name's tap throttle is 500 ms), and
        // again after backing out of WeChat: one answer still makes one login
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            mine.get().findViewById<TextView>(R.id.tv_name).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every started activity until none are left and keeps the last one aimed at
        // com.tencent.mm, which is the request from the second tap.
        val sent = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.packageName == "com.tencent.mm" }.last()
        val req = SendAuth.Req(sent.extras)
        assertEquals("snsapi_userinfo", req.scope)
        // WeChat answers the app's WXEntryActivity with the user's one-time code
        val resp = SendAuth.Resp().apply { errCode = 0; code = rule.server.wxAuthorize(); state = req.state }
        val content = "weixin://oauth"
        // Builds the message WXEntryActivity is started with: the response bundle, the _mmessage_
        // extras and the SENDAUTH command type.
        val answer = Intent(app, WXEntryActivity::class.java).putExtras(Bundle().also(resp::toBundle))
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", Build.SDK_INT)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()
        val back = shadowOf(entry.get()).nextStartedActivity
        // WXEntryActivity hands the answer back to FragmentAttachActivity, and delivering it with
        // newIntent to the open page lets Mine finish the login.
        assertEquals(FragmentAttachActivity::class.java.name, back.component?.className)
        mine.newIntent(back)
        idleUntil { SessionHolder.session.value != null && text(mine, R.id.tv_name) != "未登录" }
        // One recorded login, account wechat:wx_user_1, even though the name was tapped twice.
        assertEquals(listOf("wechat:wx_user_1"), rule.server.logins.map { it["account"].asString })
        assertEquals("wx_user_1", SessionHolder.session.value?.openid)
        assertEquals("微信用户", text(mine, R.id.tv_name))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Another second passes so that any late failure toast would already have shown before the
        // check.
        assertFalse(ShadowToast.showedToast("登录失败，请稍后再试"))
    }

    @Test
    fun qqLoginShowsTheUser() {
        val mine = open(MineFragment::class.java)
        // attach starts the QQ login activity for a result from the page's activity.
        BaseApp.instance.qqLoginPlugin.get().attach(mine.get())
        shadowOf(Looper.getMainLooper()).idle()
        val sent = shadowOf(mine.get()).nextStartedActivityForResult
        assertEquals(Constants.ACTION_LOGIN, sent.intent.action)
        // The QQ app answers with the user's token and profile
        val json = """{"openid":"qq_user_1","access_token":"t1","expires_in":"7776000","nickname":"QQ用户"}"""
        // The QQ reply arrives as RESULT_OK with the JSON under KEY_RESPONSE; the page then shows
        // the nickname and the server records qq:qq_user_1.
        shadowOf(mine.get()).receiveResult(sent.intent, Activity.RESULT_OK, Intent().putExtra(Constants.KEY_RESPONSE, json))
        idleUntil { text(mine, R.id.tv_name) == "QQ用户" }
        assertEquals(listOf("qq:qq_user_1"), rule.server.logins.map { it["account"].asString })
        assertEquals("QQ用户", text(mine, R.id.tv_name))
    }
}
