/*
 * Shared support for the picture-tool tests. PicTest draws PNGs into the cache and opens a tool
 * page in FragmentAttachActivity with storage granted and typed extras. It polls for background
 * work, and taps views by their visible text after letting the click debounce pass. TestMediaStore
 * is registered as the MediaStore provider and keeps every insert in a static list. It pairs each
 * insert's values with a file, so a tool's insert-then-write save lands in a file the tests can
 * read. install must run before each test to clear that list.
 */
package com.galdador.qndzsmw.module.tools

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garvevia.base.base.FragmentAttachActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileNotFoundException
import java.time.Duration

/** What the picture-tool tests share: test pictures, opening a page, waiting, the device's MediaStore. */
object PicTest {
    /**
     * A getter, so it always returns the current test's application, never an earlier one.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** A PNG the test draws, in the app's cache. */
    fun picture(name: String, width: Int, height: Int, draw: Canvas.() -> Unit): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).draw()
        // Quality 100 does not matter here, as PNG is lossless and ignores it.
        return File(app.cacheDir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** The page in FragmentAttachActivity, as ToolsLauncher opens it. */
    fun open(page: String, vararg extras: Pair<String, Any>): FragmentActivity {
        grantStorage()
        val intent = Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", page)
        // Only String, Array and ArrayList values become extras; values of other types are
        // skipped.
        for ((k, v) in extras) when (v) {
            is String -> intent.putExtra(k, v).also { noProviderFor(v) }
            is Array<*> -> intent.putExtra(k, v.map { it as String }.toTypedArray())
            is ArrayList<*> -> intent.putStringArrayListExtra(k, ArrayList(v.map { it as String }))
        }
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    }

    /**
     * A device's ContentResolver finds no provider for a plain path (no scheme) and throws
     * FileNotFoundException, so the page reads the file; Robolectric's would hand back a stream that throws on read.
     */
    private fun noProviderFor(path: String) {
        val uri = Uri.parse(path)
        if (uri.scheme == null) shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { throw FileNotFoundException("No content provider: $path") }
    }

    /** The user allowed storage when the app asked. */
    fun grantStorage() = shadowOf(app).grantPermissions(
        "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /** Runs the main looper (and lets IO work finish) until done() holds. */
    fun waitFor(done: () -> Boolean) {
        // A 10 s wall-clock deadline; check then throws with the last toast to show where the page
        // got stuck.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out (last toast: ${ShadowToast.getTextOfLatestToast()})" }
            // idleFor advances the looper clock 10 ms and runs what is due, while the sleep gives
            // background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * Collects TextViews depth-first in child order, so Buttons count too, as they are TextViews.
     */
    fun View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Clicks the visible view showing this text (a moment after the last tap). */
    fun Activity.click(text: String) {
        // Moves the looper clock 600 ms, so a click right after an earlier one is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // a tap lands on the nearest clickable view around the text
        var view: View = window.decorView.texts().first { it.text.toString() == text && it.isShown }
        // Climbs to the nearest clickable ancestor, stopping at the root if none is clickable.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The device's MediaStore as the tools use it: each inserted row backed by a file. */
class TestMediaStore : ContentProvider() {
    companion object {
        /**
         * Static so the provider instance Robolectric creates and the tests see the same list.
         */
        val rows = mutableListOf<Pair<ContentValues, File>>()

        fun install() {
            rows.clear()
            // Registered under MediaStore.AUTHORITY, so the tools' inserts to media URIs reach
            // this provider.
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        }
    }

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val dir = File(context!!.cacheDir, "media").apply { mkdirs() }
        // The index prefix keeps names apart when two rows share a display name. The file is only
        // created when the caller opens it for writing.
        rows += ContentValues(values) to File(dir, "${rows.size}_" + values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // The id is the new 1-based row count; openFile subtracts 1 to get back to the list index.
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(rows[ContentUris.parseId(uri).toInt() - 1].second, ParcelFileDescriptor.parseMode(mode))

    /**
     * Updates report one changed row, deletes none, and queries and types return nothing.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
}
