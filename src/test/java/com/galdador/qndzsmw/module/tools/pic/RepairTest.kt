/*
 * Drives the photo repair page inside FragmentAttachActivity with native graphics while ServerRule
 * answers the repair request. Each test writes an image file into the cache directory, passes its
 * path in the intent through open, and taps repair. The first test reads the result file path from
 * the image view's tag, checks that the two grey halves were pushed apart in brightness, then
 * saves. The second test cancels the progress dialog while the repair runs.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.galdador.qndzsmw.R
import com.garvevia.base.base.FragmentAttachActivity
import harness.FirstRun
import harness.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Photo repair: the faded photo goes to the repair service, the result is shown and saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RepairTest {
    @get:Rule
    val server = ServerRule()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The return type is T, not T?, so a null from what means not ready yet; 1500 is the limit
     * passed to FirstRun.waitFor.
     */
    private fun <T : Any> waitFor(what: () -> T?): T = FirstRun.waitFor(1500, what)

    /**
     * setup() takes the activity through create, start and resume, so findViewById works on the
     * returned activity at once.
     */
    private fun open(photo: File) = Robolectric.buildActivity(FragmentAttachActivity::class.java,
        Intent(app, FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", RepairFragment::class.java.name)
            .putExtra("path", photo.path).putExtra("type", 1)
    ).setup().get()

    @Test
    fun aFadedPhotoIsRepairedShownAndSaved() {
        // Faded: two greys close together; the service stretches them to black and white.
        val faded = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.rgb(110, 110, 110))
            // Columns 50 to 99 become grey 150 and the left half stays grey 110, so points (10,50)
            // and (90,50) each sample one half.
            for (x in 50 until 100) for (y in 0 until 100) setPixel(x, y, Color.rgb(150, 150, 150))
        }
        val page = open(File(app.cacheDir, "old.png").apply { outputStream().use { faded.compress(Bitmap.CompressFormat.PNG, 100, it) } })
        page.findViewById<View>(R.id.tv_repair).performClick()
        // The page puts the repaired file's path in this view's tag; while the tag is null,
        // waitFor keeps polling.
        val result = waitFor { page.findViewById<ImageView>(R.id.iv_change_photo).tag as String? }
        val repaired = BitmapFactory.decodeFile(result)
        // After stretching, the left sample must fall below red 30 and the right one must rise
        // above 225.
        assertTrue(Color.red(repaired.getPixel(10, 50)) < 30)
        assertTrue(Color.red(repaired.getPixel(90, 50)) > 225)
        page.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("已保存至相册", waitFor { ShadowToast.getTextOfLatestToast() })
    }

    /** The tip dialog cancelled while the repair runs: it closes and no error is shown. */
    @Test
    fun aCancelledRepairShowsNoError() {
        // 64 zero bytes are not a decodable image, and only a path is needed here because the
        // dialog is cancelled before any result arrives.
        val page = open(File(app.cacheDir, "p.png").apply { writeBytes(ByteArray(64)) })
        page.findViewById<View>(R.id.tv_repair).performClick()
        ShadowDialog.getLatestDialog().cancel()
        // Moving the main looper on by 3 seconds lets late callbacks run, so an error dialog
        // raised after the cancel would be the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
