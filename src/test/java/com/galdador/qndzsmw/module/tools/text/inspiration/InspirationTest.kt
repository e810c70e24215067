/*
 * Tests the voice note list page and the recorder page inside FragmentAttachActivity, seeding and
 * reading notes through inspirationDao from the app's database. record opens the recorder, taps
 * record, moves the main looper clock on by the given seconds, checks the duration label and taps
 * save. rows polls the list until the adapter count and the number of laid-out children both equal
 * the expected count. The tests cover saving a named note, discarding a note under three seconds,
 * switching the play and pause icons, deleting a selection, and refusing the microphone
 * permission.
 */
package com.galdador.qndzsmw.module.tools.text.inspiration

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponentImpl
import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.data.bean.Inspiration
import com.galdador.qndzsmw.data.db.AppDatabase
import com.garvevia.base.base.FragmentAttachActivity
import dagger.hilt.EntryPoints
import harness.FirstRun
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Voice notes: the list page and the recorder, in FragmentAttachActivity. */
@RunWith(RobolectricTestRunner::class)
class InspirationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use looks the database up again through the Hilt entry point; the cast
     * requires the provider to yield an AppDatabase.
     */
    private val dao get() = (EntryPoints.get(app, AppComponentImpl::class.java).appDatabase.get() as AppDatabase).inspirationDao

    private fun open(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()

    private fun page(fragment: Class<*>) =
        Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", fragment.name)

    private fun <T : Any> waitFor(what: () -> T?): T = FirstRun.waitFor(1000, what)

    /**
     * An EditText is a TextView and is read whole; views that are neither TextViews nor ViewGroups
     * contribute nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(list: FragmentActivity, count: Int): RecyclerView {
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        // Both counts must match, because the adapter knowing its items is not enough: the rows
        // must also be laid out before callers use getChildAt.
        waitFor { rv.takeIf { it.adapter?.itemCount == count && it.childCount == count } }
        return rv
    }

    private fun record(seconds: Long): FragmentActivity {
        val recorder = open(page(RecordFragment::class.java))
        recorder.findViewById<View>(R.id.tv_record).performClick()
        // idleFor moves the paused main looper's clock, and the label must then read the seconds
        // with an s, for example "4s" for 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        assertEquals("${seconds}s", recorder.findViewById<TextView>(R.id.tv_duration).text.toString())
        recorder.findViewById<View>(R.id.tv_save).performClick()
        // Lets the save step post its result, which is the name dialog or a toast.
        shadowOf(Looper.getMainLooper()).idle()
        return recorder
    }

    @Test
    fun recordSaveAndList() {
        // With the permission granted, tapping record goes straight to starting the recorder page.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val list = open(page(InspirationFragment::class.java))
        list.findViewById<View>(R.id.tv_record).performClick()
        // Robolectric only records started activities, which is why record builds the recorder
        // separately.
        val started = waitFor { shadowOf(list).nextStartedActivity }
        assertEquals(RecordFragment::class.java.name, started.getStringExtra("fragmentClass"))

        val recorder = record(4)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_name).setText("会议灵感")
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        // The recorder finishing is the sign that the named save completed.
        waitFor { recorder.takeIf { it.isFinishing } }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())

        val saved = runBlocking { dao.getAll().first() }
        // The stored duration equals the 4 seconds advanced in record.
        assertEquals(listOf("会议灵感" to 4L), saved.map { it.title to it.duration })
        // A fresh list page is opened so the rows are read from the database after the save.
        val row = rows(open(page(InspirationFragment::class.java)), 1).getChildAt(0)
        assertTrue("会议灵感" in texts(row))
    }

    @Test
    fun aRecordingUnderThreeSecondsIsDiscarded() {
        // 2 seconds is under the 3-second minimum, so a toast shows, no name dialog opens and the
        // database stays empty.
        record(2)
        assertEquals("录音时长不能低于3s", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(runBlocking { dao.getAll().first() }.isEmpty())
    }

    @Test
    fun playShowsPauseUntilStopped() {
        val path = app.filesDir.resolve("a.m4a").path
        // The registered media info lets the shadow player prepare this path even though no file
        // exists; 5000 is the duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(5000, 0))
        runBlocking { dao.insert(Inspiration(title = "a", filePath = path, duration = 5, time = 1)) }
        val row = rows(open(page(InspirationFragment::class.java)), 1).getChildAt(0)
        val play = row.findViewById<ImageView>(R.id.iv_play)
        // createdFromResId names the drawable resource that the current icon was built from.
        fun icon() = shadowOf(play.drawable).createdFromResId
        assertEquals(R.drawable.item_play, icon())
        play.performClick()
        // The icon changes after the player reacts, so the test polls instead of reading it once.
        waitFor { play.takeIf { icon() == R.drawable.item_pause } }
        play.performClick()
        waitFor { play.takeIf { icon() == R.drawable.item_play } }
    }

    @Test
    fun deleteSelectedRemovesOnlyTheSelectedNotes() {
        runBlocking {
            dao.insert(Inspiration(title = "keep", filePath = "k", duration = 5, time = 1))
            dao.insert(Inspiration(title = "drop", filePath = "d", duration = 5, time = 2))
        }
        val list = open(page(InspirationFragment::class.java))
        // Waits until both seeded notes are laid out as rows.
        val rv = rows(list, 2)
        // Newest first: row 0 is "drop"; a long press selects it and enters edit mode.
        rv.getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("已选择1项" in texts(list.window.decorView))
        list.findViewById<View>(R.id.tv_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the list has shrunk to one row.
        rows(list, 1)
        assertEquals(listOf("keep"), runBlocking { dao.getAll().first() }.map { it.title })
        // Edit mode ends after the deletion, so the delete button is no longer shown.
        assertFalse(list.findViewById<View>(R.id.tv_delete).isShown)
    }

    @Test
    fun refusedPermissionToastsAndOpensNothing() {
        // With the permission denied, tapping record leads to the rationale dialog instead of the
        // recorder.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val list = open(page(InspirationFragment::class.java))
        list.findViewById<View>(R.id.tv_record).performClick()
        // The rationale, then the system's request, answered "deny".
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(list).lastRequestedPermission
        // Robolectric does not answer the request by itself, so the denial is fed back through
        // onRequestPermissionsResult using the recorded request code and permissions.
        list.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请授予录音权限", ShadowToast.getTextOfLatestToast())
        // Only the system's permission screen was started, not the recorder.
        assertTrue(generateSequence { shadowOf(list).nextStartedActivity }.none { it.hasExtra("fragmentClass") })
    }
}
