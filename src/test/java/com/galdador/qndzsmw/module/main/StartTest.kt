/*
 * Walks the app's first and later starts through the harness FirstRun helpers, using the
 * ServerRule's local server for remote answers. toConsent stops at the consent dialog after a
 * channel or mode is picked. agree accepts and returns the Intent the splash started. launch turns
 * such an Intent, or nothing for the launcher start, into a running activity. The tests then check
 * what the start left behind: the agree flag and cached lists in package prefs, the channel in
 * encrypted prefs, analytics init, and the main screen's tabs and fragments.
 */
package com.galdador.qndzsmw.module.main

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.prefs.createEncryptedPackagePrefs
import app.prefs.getPackagePrefs
import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.module.home.HomeFragment
import com.galdador.qndzsmw.module.tools.ToolsFragment
import com.google.gson.JsonParser
import com.umeng.commonsdk.UMConfigure
import harness.FirstRun.agree
import harness.FirstRun.launch
import harness.FirstRun.nextActivity
import harness.FirstRun.shownDialog
import harness.FirstRun.toConsent
import harness.FirstRun.toMain
import harness.ServerRule
import harness.TestKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.AppServer
import java.io.File

/** The app's start as a user goes through it: launcher icon, first-run dialogs, main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Holds the local app server for each test; huaweiChannelWithoutACampaignOpensMain replaces
     * its server field with one started from an edited data file.
     */
    @get:Rule
    val server = ServerRule()
    /**
     * The Robolectric application that the prefs helpers and package-manager shadow read from.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun firstRunAsksChannelAndConsentThenOpensMain() {
        // Picking the channel_vivo radio button is what later shows up as the string "vivo" in the
        // encrypted prefs.
        val splash = toConsent(R.id.channel_vivo)
        assertTrue(splash is SplashActivity)
        // The agree flag is still false while the consent dialog is up, so it is written only by
        // accepting.
        assertFalse(getPackagePrefs(app).getBoolean("READ_AND_AGREE", false))
        // agree returns the Intent the splash fired, not an activity; launch(main) below builds
        // MainActivity from it.
        val main = agree(splash)

        assertTrue(getPackagePrefs(app).getBoolean("READ_AND_AGREE", false))
        assertEquals("vivo", app.createEncryptedPackagePrefs().getString("channel", null))
        assertTrue(UMConfigure.inited)
        // component!! requires an explicit Intent naming the target class.
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(splash.isFinishing)
        // the server's "apps" list was fetched and cached on the way
        assertTrue(getPackagePrefs(app).getString("apps", null)!!.contains("ou"))

        val activity = launch(main).get() as MainActivity
        val group = activity.binding.radioGroup
        // Tab order matters: index 0 is the default tab, 2 is Tools and 3 is the one
        // mineAfterFirstRun clicks.
        assertEquals(listOf("首页", "文档", "工具", "我的"), (0 until group.childCount).map { (group.getChildAt(it) as RadioButton).text.toString() })
        assertTrue((group.getChildAt(0) as RadioButton).isChecked)
        // single() fails if more than one fragment is attached, so only the home page exists right
        // after start.
        assertTrue(activity.supportFragmentManager.fragments.single() is HomeFragment)
    }

    @Test
    fun mineOffersLoginAfterTheDefaultFirstRun() {
        val mine = mineAfterFirstRun(R.id.mode_normal)
        // isShown is true only when the view and all its ancestors are visible, so it covers a
        // hidden parent container too.
        assertTrue(mine.findViewById<View>(R.id.tv_name).isShown)
        assertTrue(mine.findViewById<View>(R.id.menu_account_setting).isShown)
    }

    @Test
    fun reviewModeHidesLoginAndAccountSettings() {
        val mine = mineAfterFirstRun(R.id.mode_auditing)
        assertFalse(mine.findViewById<View>(R.id.tv_name).isShown)
        assertFalse(mine.findViewById<View>(R.id.menu_account_setting).isShown)
    }

    /** The first run with [mode] chosen in the channel dialog, then the 我的 tab. */
    private fun mineAfterFirstRun(mode: Int): MainActivity {
        // Only the mode is chosen here; the channel is left at the dialog's default.
        val main = launch(agree(toConsent(mode = mode))).get() as MainActivity
        (main.binding.radioGroup.getChildAt(3) as RadioButton).performClick()
        // Runs the fragment transaction posted by the click, so the mine page's views exist before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun refusingConsentClosesTheApp() {
        val splash = toConsent()
        // The negative button of the consent dialog is the refusal.
        shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Lets the posted finish and any follow-up work run before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(splash.isFinishing)
        assertFalse(getPackagePrefs(app).getBoolean("READ_AND_AGREE", false))
        assertFalse(UMConfigure.inited)
        // No next activity means refusal starts nothing, not even MainActivity.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun secondStartSkipsTheDialogs() {
        agree(toConsent())
        // Clears the dialogs recorded during the first run, so getLatestDialog below sees only
        // those of the second start.
        ShadowDialog.reset()

        // launch() with no Intent starts the launcher activity as the icon would.
        val splash = launch().get()
        assertEquals(MainActivity::class.java.name, nextActivity(splash).component!!.className)
        assertNull(ShadowDialog.getLatestDialog())
        // The channel dialog is a fragment tagged "ChannelConfigDialog"; its absence shows the
        // channel step is skipped as well as consent.
        assertNull((splash as FragmentActivity).supportFragmentManager.findFragmentByTag("ChannelConfigDialog"))
    }

    @Test
    fun tabsSwitchPages() {
        val main = toMain().get() as MainActivity
        val group = main.binding.radioGroup
        // Captured before any switch; single() holds because only the home page is attached at
        // start.
        val home = main.supportFragmentManager.fragments.single()

        (group.getChildAt(2) as RadioButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tools fragment appears only after its tab is clicked, so pages are added lazily on
        // first selection.
        val tools = main.supportFragmentManager.fragments.single { it is ToolsFragment }
        assertTrue(tools.isVisible)
        assertTrue(home.isHidden)
        // The hidden home page is kept but capped at STARTED rather than destroyed, so switching
        // hides and shows instead of replacing.
        assertEquals(Lifecycle.State.STARTED, home.lifecycle.currentState)
        assertTrue((group.getChildAt(2) as RadioButton).isChecked)

        // checkTab is the programmatic path; the assertions show it also keeps the radio buttons'
        // checked state in step.
        main.checkTab(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tools.isHidden)
        assertTrue(home.isVisible)
        assertTrue((group.getChildAt(0) as RadioButton).isChecked)
    }

    /** A huawei build's first start, when the server's channel answer carries no campaignId at all. */
    @Test
    fun huaweiChannelWithoutACampaignOpensMain() {
        // The server's stub data is read relative to the test's working directory and edited in
        // memory.
        val data = JsonParser.parseString(File("stubs/server/app-server.json").readText()).asJsonObject
        // Replaces the channels entry under "5" with one that has isFromHuaweiAds but no
        // campaignId key at all.
        data["channels"].asJsonObject.add("5", JsonParser.parseString("{\"isFromHuaweiAds\": false}"))
        val file = File.createTempFile("server", ".json").apply { writeText(data.toString()) }
        // The running server is stopped before a new one is started from the edited copy.
        server.server.stop()
        // The new server's url goes into the app.server system property, and the rule keeps the
        // new instance in its server field.
        server.server = AppServer.start(file).also { System.setProperty("app.server", it.url) }
        // Rewrites the UMENG_CHANNEL meta-data in the installed package info, so the app reads
        // this build as the huawei channel.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", "huawei")
        // The harness key store is installed before the app starts, since this path writes and
        // reads encrypted prefs.
        TestKeyStore.install()

        // agree is called on the freshly launched splash without toConsent's channel pick.
        val main = agree(launch().get())
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // With no campaignId in the answer, no sub_channel is written.
        assertNull(app.createEncryptedPackagePrefs().getString("sub_channel", null))
    }
}
