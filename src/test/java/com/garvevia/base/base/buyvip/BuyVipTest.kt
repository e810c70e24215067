/*
 * Buys a membership through the VIP page while ServerRule serves the goods and records the orders.
 * vipPage clears the global session in SessionHolder, logs a fixed user in through LoginPlugin,
 * opens the BuyVipActivity class as the attached fragment and waits until its channel groups load.
 * pay optionally ticks the agreement and then taps pay now. Without PayTask.approveNextPayment the
 * payment ends in the cancel toast with the order left unpaid; with it the order succeeds and the
 * session turns VIP. Leaving the agreement unticked shows a bottom sheet instead.
 */
package com.garvevia.base.base.buyvip

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.di.AppComponentImpl
import com.alipay.sdk.app.PayTask
import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.module.main.BuyVipActivity
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.data.net.BaseApi
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.garvevia.commonbase.plugin.login.LoginRequest
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import dagger.hilt.EntryPoints
import harness.FirstRun
import harness.ServerRule
import harness.TestKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.SessionHolder

@RunWith(RobolectricTestRunner::class)
class BuyVipTest {
    @get:Rule
    val rule = ServerRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun idleUntil(done: () -> Boolean) {
        // waitFor stops only on a non-null value, so takeIf turns false into null to keep it
        // polling.
        FirstRun.waitFor(500) { done().takeIf { it } }
    }

    /** A logged-in user on the VIP page, its goods loaded. */
    private fun vipPage(): FragmentAttachActivity {
        // Cleared so the login below sets a new session.
        SessionHolder.session.value = null
        val api = EntryPoints.get(app, AppComponentImpl::class.java).baseApi.get() as BaseApi
        // runBlocking waits for the login, so the page opens for a logged-in user.
        runBlocking { LoginPlugin.DEFAULT.login(api, LoginRequest("wx_user_1", "微信用户", null, "wechat")) }
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java,
            Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", BuyVipActivity::class.java.name)).setup().get()
        // The attached page is found by the "attachedFragment" tag used by the host activity.
        val page = activity.supportFragmentManager.findFragmentByTag("attachedFragment") as BuyVipActivity
        idleUntil { page.viewModel.channelGroups.value != null }
        return activity
    }

    private fun pay(activity: FragmentAttachActivity, tick: Boolean) {
        if (tick) activity.findViewById<View>(R.id.pay_agreement).performClick()
        activity.findViewById<View>(R.id.pay_now).performClick()
    }

    @Before
    fun noApproval() {
        // A JUnit rule wraps the @Before methods, so this runs after ServerRule's setup.
        TestKeyStore.install()
        SessionHolder.session.value = null
    }

    @Test
    fun unpaidPurchaseStaysNonVip() {
        val activity = vipPage()
        pay(activity, tick = true)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast())
        // The order was created on the server before payment and stays unpaid, in WAIT_BUYER_PAY.
        val order = rule.server.orders.values.single()
        assertEquals("月度会员", order["group_name"].asString)
        assertEquals("WAIT_BUYER_PAY", order["status"].asString)
        assertFalse(SessionHolder.session.value!!.isVip)
    }

    @Test
    fun paidPurchaseMakesVip() {
        val activity = vipPage()
        PayTask.approveNextPayment()
        pay(activity, tick = true)
        // VIP status arrives after the payment round trip, so the test polls for it.
        idleUntil { SessionHolder.session.value?.isVip == true }
        assertTrue(SessionHolder.session.value!!.isVip)
        assertEquals("TRADE_SUCCESS", rule.server.orders.values.single()["status"].asString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun untickedAgreementShowsTheSheet() {
        val activity = vipPage()
        pay(activity, tick = false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is QMUIBottomSheet)
        // No order reaches the server while the agreement is unticked.
        assertTrue(rule.server.orders.isEmpty())
    }
}
