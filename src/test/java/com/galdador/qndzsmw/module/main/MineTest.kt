package com.galdador.qndzsmw.module.main

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.storage.ObjectFileStore
import com.galdador.qndzsmw.R
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.garvevia.commonbase.plugin.login.LoginRequest
import harness.ServerRule
import harness.TestKeyStore
import app.di.AppComponent3
import com.garvevia.base.data.net.BaseApi
import dagger.hilt.EntryPoints
import org.junit.Before
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import session.SessionHolder

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @get:Rule
    val rule = ServerRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun baseApi() = EntryPoints.get(app, AppComponent3::class.java).baseApi.get() as BaseApi

    @Before
    fun loggedOut() {
        TestKeyStore.install()
        SessionHolder.session.value = null
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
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
        runBlocking { LoginPlugin.DEFAULT.login(baseApi(), LoginRequest("wx_user_1", "微信用户", null, "wechat")) }
        val mine = open(MineFragment::class.java)
        assertEquals("微信用户", text(mine, R.id.tv_name))
        mine.get().findViewById<TextView>(R.id.menu_account_setting).performClick()
        val settings = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(mine.get()).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        settings.get().findViewById<TextView>(R.id.logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(SessionHolder.session.value)
        assertNull(ObjectFileStore.load(MemberUserInfo::class.java))
        assertEquals("未登录", text(mine, R.id.tv_name))
    }
}
