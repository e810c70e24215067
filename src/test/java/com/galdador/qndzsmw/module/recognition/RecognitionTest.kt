/*
 * Runs recognition under native graphics, from camera shot to result page. shoot logs a user in
 * through SessionHolder, puts a drawn green JPEG into CameraLens as the camera's frame and presses
 * the shutter on RecognitionScanFragment. It returns the Intent the scan page starts, either the
 * result page or the buy-VIP page. result waits until the result page fills its name and then
 * reads its three text views. CameraLens.frame and the session are static, so reset clears both
 * after every test.
 */
package com.galdador.qndzsmw.module.recognition

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraLens
import androidx.fragment.app.FragmentActivity
import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.module.main.BuyVipActivity
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.commonbase.bean.MemberUserInfo
import harness.FirstRun
import harness.ServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import session.SessionHolder
import java.io.File

/** Recognition: camera, VIP gate, the result from the recognition service, the token refresh. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecognitionTest {
    /**
     * Serves the recognition service and its token endpoint for each test.
     */
    @get:Rule
    val server = ServerRule()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        CameraLens.frame = null
        // Without this the next test would start already logged in with this test's VIP flag.
        SessionHolder.session.value = null
    }

    /**
     * A null from the lambda means keep polling; the first non-null value is returned.
     */
    private fun <T : Any> waitFor(what: () -> T?): T = FirstRun.waitFor(1500, what)

    private fun greenPhoto(): File {
        // A 200 × 200 solid green picture; the intro is later expected to contain "200×200", so
        // the answer reflects the image size.
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(30, 160, 40)) }
        // Always the same cache file, overwritten on each call.
        return File(app.cacheDir, "leaf.jpg").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }

    /**
     * FragmentAttachActivity hosts the fragment named in the fragmentClass extra; setup() takes it
     * through create, start and resume.
     */
    private fun open(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()

    private fun shoot(vip: Boolean): Intent {
        // isVip is the only thing that decides whether the shutter leads to the result or to
        // BuyVipActivity.
        SessionHolder.session.value = MemberUserInfo(openid = "u1", isVip = vip)
        CameraLens.frame = greenPhoto()
        val camera = open(Intent(app, FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", RecognitionScanFragment::class.java.name)
            .putExtra("scene", "plant").putExtra("title", "植物识别"))
        camera.findViewById<View>(R.id.iv_shutter).performClick()
        // Returns whichever Intent the scan page fires after the shutter.
        return waitFor { shadowOf(camera).nextStartedActivity }
    }

    private fun result(page: FragmentActivity): Triple<String, String, String> {
        val name = page.findViewById<TextView>(R.id.tv_name)
        // takeIf turns empty text into null, so waiting continues until the name arrives.
        waitFor { name.text.takeIf { it.isNotEmpty() } }
        // The Triple is, in order, the result title, the name and the intro.
        return Triple(page.findViewById<TextView>(R.id.tv_result_name).text.toString(), name.text.toString(),
            page.findViewById<TextView>(R.id.tv_intro).text.toString())
    }

    @Test
    fun aMemberSeesWhatThePhotoShows() {
        val intent = shoot(vip = true)
        assertEquals(RecognitionResultFragment::class.java.name, intent.getStringExtra("fragmentClass"))
        val (title, name, intro) = result(open(intent))
        // The title is the recognised name wrapped in 《》.
        assertEquals("《绿色植物》", title)
        assertEquals("绿色植物", name)
        assertTrue(intro, intro.contains("200×200"))
    }

    @Test
    fun othersAreSentToBuyVip() {
        val intent = shoot(vip = false)
        // The buy-VIP page is reached through the same host, with BuyVipActivity named in
        // fragmentClass.
        assertEquals(BuyVipActivity::class.java.name, intent.getStringExtra("fragmentClass"))
    }

    @Test
    fun aStaleTokenIsRefreshedOnceAndTheCallRetried() {
        // Mode 0 is MODE_PRIVATE.
        val prefs = app.getSharedPreferences("baidu_ai_auth", 0)
        // expires_at Long.MAX_VALUE makes the revoked token look valid, so the app sends it rather
        // than refreshing first. commit() writes synchronously before the page opens.
        prefs.edit().putString("access_token", "24.revoked").putLong("expires_at", Long.MAX_VALUE).commit()
        // Opens the result page directly with imagePath, skipping the camera.
        val page = open(Intent(app, FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", RecognitionResultFragment::class.java.name)
            .putExtra("imagePath", greenPhoto().path).putExtra("scene", "plant").putExtra("title", "植物识别"))
        assertEquals("绿色植物", result(page).second)
        // A recognised name plus a replaced token shows one refresh and a retried call.
        assertNotEquals("24.revoked", prefs.getString("access_token", null))
    }
}
