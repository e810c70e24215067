/*
 * Checks which ad units the app asks for when no ad ever fills, reading
 * TTAdNative.requestedCodeIds as the log of requests, which is cleared before each test.
 * loadSwitches refreshes the server's ad switches so that pages see them as they do after start.
 * The tests cover the splash falling through to the main screen, a tool page's interstitial, the
 * reward gate with its switch on and off, and revenue reports crossing the server's threshold.
 */
package com.garvevia.ad.gromore

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.galdador.qndzsmw.module.main.MainActivity
import com.galdador.qndzsmw.module.tools.text.WordFragment
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import harness.FirstRun.toMain
import harness.FirstRun.waitFor
import harness.ServerRule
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

/** The ads with the no-fill SDK stand-in: every request is in TTAdNative.requestedCodeIds. */
@RunWith(RobolectricTestRunner::class)
class GromoreAdManagerTest {
    @get:Rule val server = ServerRule()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use builds the entry point again from the current application.
     */
    private val component get() = EntryPointAccessors.fromApplication(app, AppComponent::class.java)

    // the server's ad switches, as the start loads them
    private fun loadSwitches() = runBlocking { component.configRepository().refresh(true) }

    @Before
    fun clearRequests() = TTAdNative.requestedCodeIds.clear()

    @Test
    fun splashWithNoFillOpensMainScreen() {
        // toMain comes from FirstRun; get() gives the activity it ends on, which must be the main
        // screen.
        val main = toMain().get()
        assertTrue(main is MainActivity)
        // both splash units asked for in order, neither filled; then the main screen's tab interstitial
        assertEquals(listOf("splash:AD_UNIT_ID_1", "splash:AD_UNIT_ID_2", "fullscreen:"), TTAdNative.requestedCodeIds)
    }

    @Test
    fun listedPageAsksForItsInterstitial() {
        loadSwitches()
        // opened from the Tools tab as ToolsLauncher opens it
        val page = Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", WordFragment::class.java.name)
        Robolectric.buildActivity(FragmentAttachActivity::class.java, page).setup()
        // Opening the page directly asks for its interstitial and for nothing else.
        assertEquals(listOf("fullscreen:"), TTAdNative.requestedCodeIds)
    }

    @Test
    fun rewardGateWithoutAd() {
        loadSwitches()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Pair<String, Boolean>>()
        // "reward_ad" (what 观看广告 asks for) is on in the server's switches, "reward_off" is not there at all
        for (key in listOf("reward_ad", "reward_off")) {
            // Each key gets a fresh manager, and answers records the callbacks in the order they
            // arrive, not the loop's order.
            GromoreAdManager().loadRewardVideoAd(activity, key) { answers += key to it }
        }
        waitFor { answers.takeIf { it.size == 2 } }
        // off: passes at once; on but no fill: the gate stays shut
        assertEquals(listOf("reward_off" to true, "reward_ad" to false), answers)
    }

    @Test
    fun revenueReportedAfterThreshold() {
        runBlocking { component.configManager().refresh() }
        val reports = server.server.ltvReports
        // The lambda gives ecpm "250" for every show recorded below.
        val shown = MediationBaseManager { MediationAdEcpmInfo("250") }
        val ads = GromoreAdManager()
        repeat(4) { ads.recordAdRevenue(shown) }
        // Waits for the four per-show reports of type 0 before checking that no type 3 report was
        // sent early.
        waitFor { reports.takeIf { r -> r.count { it["type"].asInt == 0 } == 4 } }
        assertTrue(reports.none { it["type"].asInt == 3 })
        ads.recordAdRevenue(shown) // the 5th show reaches the server's threshold of 5
        val report = waitFor { reports.find { it["type"].asInt == 3 } }
        // The delta of 0.0 demands exactly 5.0.
        assertEquals(5.0, report["value"].asDouble, 0.0)
    }
}
