package com.garvevia.ad.gromore

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.galdador.qndzsmw.module.main.MainActivity
import com.galdador.qndzsmw.module.main.SplashActivity
import com.galdador.qndzsmw.module.tools.text.WordFragment
import com.garvevia.base.base.DialogChannelConfigFragment
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.di.AppComponent
import com.google.android.gms.internal.mlkit_vision_common.q6_2
import harness.ServerRule
import harness.TestKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GromoreAdManagerTest {
    @get:Rule val server = ServerRule()
    private val component get() = q6_2.a(RuntimeEnvironment.getApplication(), AppComponent::class.java)

    private fun <T> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    // the server's ad switches, as the start loads them
    private fun loadSwitches() = runBlocking { component.configRepository().refresh(true) }

    @Before
    fun setUp() {
        TestKeyStore.install()
        TTAdNative.requestedCodeIds.clear()
    }

    @Test
    fun splashWithNoFillOpensMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // first run: the channel dialog (channel "test"), then the privacy dialog
        waitFor { splash.supportFragmentManager.fragments.filterIsInstance<DialogChannelConfigFragment>().firstOrNull()?.view }
            .findViewById<android.view.View>(com.garvevia.base.R.id.confirm).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // both splash units were asked for, in order, and neither filled
        assertEquals(listOf("splash:AD_UNIT_ID_1", "splash:AD_UNIT_ID_2"), TTAdNative.requestedCodeIds)
    }

    @Test
    fun listedPageAsksForItsInterstitial() {
        loadSwitches()
        // opened from the Tools tab as ToolsLauncher opens it
        val page = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", WordFragment::class.java.name)
        Robolectric.buildActivity(FragmentAttachActivity::class.java, page).setup()
        assertEquals(listOf("fullscreen:"), TTAdNative.requestedCodeIds)
    }

    @Test
    fun rewardGateWithoutAd() {
        loadSwitches()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Pair<String, Boolean>>()
        // "inter_ad_inner" is on in the server's switches, "reward_off" is not there at all
        for (key in listOf("inter_ad_inner", "reward_off")) {
            GromoreAdManager().loadRewardVideoAd2(activity, key) { answers += key to it }
        }
        waitFor { answers.takeIf { it.size == 2 } }
        // off: passes at once; on but no fill: the gate stays shut
        assertEquals(listOf("reward_off" to true, "inter_ad_inner" to false), answers)
    }

    @Test
    fun revenueReportedAfterThreshold() {
        runBlocking { component.configManager().refresh() }
        val reports = server.server.ltvReports
        val shown = MediationBaseManager { MediationAdEcpmInfo("250") }
        val ads = GromoreAdManager()
        repeat(4) { ads.recordAdRevenue(shown) }
        waitFor { reports.takeIf { r -> r.count { it["type"].asInt == 0 } == 4 } }
        assertTrue(reports.none { it["type"].asInt == 3 })
        ads.recordAdRevenue(shown) // the 5th show reaches the server's threshold of 5
        val report = waitFor { reports.find { it["type"].asInt == 3 } }
        assertEquals(5.0, report["value"].asDouble, 0.0)
    }
}
