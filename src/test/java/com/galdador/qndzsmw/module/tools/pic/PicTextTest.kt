/*
 * Runs picture-to-text on PicTextFragment in FragmentAttachActivity under native graphics. open
 * passes the picture path as filePath, or no extra at all for null. extract presses the extract
 * button and polls the main looper until tv_result shows text. Success and failure both end as
 * text in that one view, so each test compares the shown string.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galdador.qndzsmw.R
import com.garvevia.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Picture to text: the ML Kit stand-in reads a picture the test draws (Tesseract). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicTextTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * With a null path the filePath extra is left out, not put as null.
     */
    private fun open(path: String?): FragmentActivity = Robolectric.buildActivity(
        FragmentAttachActivity::class.java,
        Intent(app, FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", PicTextFragment::class.java.name)
            .apply { path?.let { putExtra("filePath", it) } }
    ).setup().get()

    /**
     * Polls up to 3000 times with 10 ms sleeps, around 30 s, and returns the first non-empty
     * result.
     */
    private fun extract(page: FragmentActivity): String {
        val result = page.findViewById<TextView>(R.id.tv_result)
        page.findViewById<View>(R.id.tv_extract).performClick()
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result.text.isNotEmpty()) return result.text.toString()
            Thread.sleep(10)
        }
        // fail already throws; the extra throw only gives the function a String-typed end.
        fail("no result"); throw AssertionError()
    }

    @Test
    fun readsTheTextOfAPicture() {
        // Large black text on white, textSize 90 px, so recognition has a clear picture.
        val bitmap = Bitmap.createBitmap(900, 240, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText("HELLO OCR 2024", 40f, 150f, Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 90f; color = Color.BLACK })
        }
        val file = File(app.cacheDir, "words.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val text = extract(open(file.path))
        // contains, not equals, so whitespace or line breaks around the recognised line do not
        // matter; the text is the failure message.
        assertTrue(text, text.contains("HELLO OCR 2024"))
    }

    @Test
    fun anEmptyPathOrAMissingFileSaysSo() {
        assertEquals("文件路径无效", extract(open(null)))
        // A path to a file that does not exist gives a different message than no path at all.
        assertEquals("图片读取失败", extract(open(File(app.cacheDir, "none.png").path)))
    }
}
