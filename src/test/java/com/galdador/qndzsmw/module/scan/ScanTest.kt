/*
 * Runs the document and ID-card scan pages with a drawn picture as the camera frame, the default
 * frame in the first test, and the local server as the scan service. takeAndKeep presses shutter,
 * confirm crop and done in turn, waiting for each view to appear. It then accepts the draft tip
 * and expects the page to finish. drafts reads UserFile rows of type draft straight from the Room
 * database reached through Hilt, so each test checks what was stored: name, download URL, local
 * copy and the server's record of the upload.
 */
package com.galdador.qndzsmw.module.scan

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraLens
import androidx.fragment.app.FragmentActivity
import app.di.AppComponentImpl
import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.data.db.AppDatabase
import com.galdador.qndzsmw.module.main.MainActivity
import com.garvevia.base.base.FragmentAttachActivity
import dagger.hilt.EntryPoints
import harness.FirstRun
import harness.ServerRule
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.File

/** Document and ID-card scan: camera, crop, upload to the scan service, a draft row, the draft tip. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest {
    @get:Rule
    val server = ServerRule()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun lensOff() {
        // CameraLens.frame is static and would otherwise carry into the next test.
        CameraLens.frame = null
    }

    private fun <T : Any> waitFor(what: () -> T?): T = FirstRun.waitFor(1500, what)

    private fun drafts(): List<List<String?>> {
        // The database comes through the Hilt entry point on AppComponentImpl, cast to AppDatabase
        // for its open helper.
        val db = EntryPoints.get(app, AppComponentImpl::class.java).appDatabase.get() as AppDatabase
        // Raw SQL bypasses the DAOs; each row lists name, downloadUrl, localPath and image_id at
        // indexes 0 to 3, and use closes the cursor.
        db.openHelper.readableDatabase.query("SELECT name, downloadUrl, localPath, image_id FROM UserFile WHERE fileType = 'draft'").use { c ->
            return (0 until c.count).map { c.moveToPosition(it); (0..3).map { i -> c.getString(i) } }
        }
    }

    /** Shutter, confirm the crop, then done, which shows the draft tip. */
    private fun takeAndKeep(page: FragmentActivity) {
        page.findViewById<View>(R.id.iv_shutter).performClick()
        // Each step waits until the next view exists, since cropping and upload run
        // asynchronously.
        waitFor { page.findViewById<View>(R.id.tv_confirm) }.performClick()
        waitFor { page.findViewById<View>(R.id.tv_done) }.performClick()
        // The tip is the latest dialog; its tv_title becomes non-null once the dialog is shown.
        val tip = waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title) }
        assertEquals("已保存到草稿箱", tip.text.toString())
        // The confirm button is found from the tip's root view, not from the page.
        tip.rootView.findViewById<View>(R.id.btn_confirm).performClick()
        // Runs the dismissal and finish posted by the click.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aScannedPageBecomesADraft() {
        // Opened with cardType 7 and a title; the draft name is built from that title.
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java,
            Intent(app, FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", DocumentScanFragment::class.java.name)
                .putExtra("cardType", 7).putExtra("title", "文档扫描")
        ).setup().get()
        takeAndKeep(page)
        val draft = drafts().single()
        // The name is the page title followed by an underscore and a suffix.
        assertTrue(draft[0]!!.startsWith("文档扫描_"))
        // The download URL is the server url plus /api/scan/file/ and the image_id with .jpg.
        assertEquals("${server.server.url}/api/scan/file/${draft[3]}.jpg", draft[1])
        assertTrue(File(draft[2]!!).length() > 0)
        // The server keeps uploads keyed by image_id, which ties the draft row to the uploaded
        // file.
        assertTrue(server.server.uploads.containsKey(draft[3]))
    }

    @Test
    fun theHomeIdCardTileScansAnIdCard() {
        // A lighter rectangle drawn on a dark background as the card photo.
        val card = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        Canvas(card).apply {
            drawColor(Color.DKGRAY)
            drawRect(120f, 100f, 520f, 360f, Paint().apply { color = Color.rgb(200, 220, 255) })
        }
        CameraLens.frame = File(app.cacheDir, "card.jpg").apply { outputStream().use { card.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
        // Camera permission is granted before MainActivity starts, as the tile opens the camera
        // page.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<View>(R.id.iv_home_card) }.performClick()
        val intent = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(DocumentScanFragment::class.java.name, intent.getStringExtra("fragmentClass"))
        takeAndKeep(Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get())
        // The ID-card tile's page gives its drafts the 身份证扫描_ prefix.
        assertTrue(drafts().single()[0]!!.startsWith("身份证扫描_"))
    }
}
