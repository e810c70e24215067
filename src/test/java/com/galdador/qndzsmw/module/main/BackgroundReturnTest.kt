/*
 * Reaches MainActivity through first launch with the bg_splash_ad interval cut to 1 s, then
 * backgrounds it past that interval. Coming back must open the background splash, which returns to
 * MainActivity with no dialog.
 */
package com.galdador.qndzsmw.module.main

import android.os.Looper
import com.garvevia.base.base.LaunchGateActivity
import harness.FirstRun.launch
import harness.FirstRun.nextActivity
import harness.FirstRun.toMain
import harness.ServerRule
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Back from the background: the server's bg_splash_ad interval (1 s here) decides. */
@RunWith(RobolectricTestRunner::class)
class BackgroundReturnTest {
    @get:Rule(order = 0)
    val shortInterval = object : ExternalResource() {
        override fun before() {
            val data = File("stubs/server/app-server.json").readText()
                .replace(Regex("(\"key_name\": \"bg_splash_ad\", \"is_delivery\": true, \"value\": )\\d+"), "$11")
            // The edited copy goes to a temp file named by the server.data property; order 0 sets
            // it before ServerRule's setup runs, and after() clears it.
            System.setProperty("server.data", File.createTempFile("app-server", ".json").apply { writeText(data); deleteOnExit() }.path)
        }

        override fun after() {
            System.clearProperty("server.data")
        }
    }

    @get:Rule(order = 1)
    val server = ServerRule()

    @Test
    fun backFromBackgroundShowsOnlyTheSplashAd() {
        val main = toMain()
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Both the main looper clock and the real clock pass the 1 s interval, whichever one the
        // return check measures.
        Thread.sleep(1100)
        main.start().resume()

        val splash = nextActivity(main.get())
        assertEquals(LaunchGateActivity.BG_SPLASH_ACTION, splash.action)
        // Dialogs from earlier screens are dropped, so the null check covers only the background
        // splash.
        ShadowDialog.reset()
        val bgSplash = launch(splash).get()
        assertEquals(MainActivity::class.java.name, nextActivity(bgSplash).component!!.className)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
