/*
 * Runs four picture tools from their own pages, each with a picture drawn by PicTest and a fresh
 * TestMediaStore. Each test taps through the page by visible text, waits for the success toast
 * because saving runs off the main thread, then checks the single MediaStore row. It decodes the
 * file behind the row and checks size, pixels or leading byte.
 */
package com.galdador.qndzsmw.module.tools

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.module.tools.PicTest.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Random

/**
 * Format convert, resize to N KB, watermark and long image, each driven from its page with a
 * picture the test draws; the saved file is read back from the MediaStore.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicPagesTest {
    /**
     * Package prefix joined with each page's fragment class name.
     */
    private val pic = "com.galdador.qndzsmw.module.tools.pic."

    @Before
    fun setUp() = TestMediaStore.install()

    @Test
    fun formatConvertSavesPng() {
        val src = PicTest.picture("t.jpg", 30, 20) { drawColor(Color.YELLOW) }
        val page = PicTest.open(pic + "PictureTypeFragment", "filePath" to src.path)
        // Tapping the current format label opens the format list dialog.
        page.click("JPEG")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1) // PNG
        page.click("保存")
        // The toast is the only sign that the background save finished.
        PicTest.waitFor { ShadowToast.getTextOfLatestToast() == "格式转换并保存成功" }
        // single() also proves exactly one insert per save.
        val (values, file) = TestMediaStore.rows.single()
        assertEquals("image/png", values.getAsString("mime_type"))
        // Conversion keeps the 30 × 20 size.
        assertEquals(listOf(30, 20), BitmapFactory.decodeFile(file.path).run { listOf(width, height) })
        // Checks the bytes themselves, not only the mime_type column the page wrote.
        assertEquals(0x89.toByte(), file.readBytes()[0])
    }

    @Test
    fun resizeKeepsTheSavedPictureUnderTheSize() {
        // A fixed seed gives the same noise, and so the same PNG size, on every run.
        val random = Random(7)
        val src = PicTest.picture("z.png", 400, 400) {
            val paint = Paint()
            // Random 4 px blocks compress poorly, which pushes the PNG over the 40 KB checked
            // below.
            for (y in 0 until 400 step 4) for (x in 0 until 400 step 4) {
                // OR-ing in the top byte forces every colour fully opaque.
                paint.color = random.nextInt() or 0xFF000000.toInt()
                drawRect(x.toFloat(), y.toFloat(), x + 4f, y + 4f, paint)
            }
        }
        assertTrue(src.length() > 40 * 1024)
        val page = PicTest.open(pic + "PictureSizeFragment", "filePath" to src.path)
        page.findViewById<EditText>(R.id.et_max_size).setText("20")
        page.click("保存")
        PicTest.waitFor { ShadowToast.getTextOfLatestToast() == "压缩并保存成功" }
        val file = TestMediaStore.rows.single().second
        // 20 KB is 20480 bytes; an empty file fails too.
        assertTrue(file.length() in 1..20 * 1024)
        assertEquals(0xFF.toByte(), file.readBytes()[0]) // JPEG
    }

    @Test
    fun watermarkDrawsTheTextInTheChosenColour() {
        val src = PicTest.picture("w.png", 200, 100) { drawColor(Color.BLACK) }
        val page = PicTest.open(pic + "PictureWatermarkFragment", "filePath" to src.path)
        val colors = page.findViewById<RecyclerView>(R.id.rv_color)
        colors.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // #FF3B30
        page.click("保存")
        PicTest.waitFor { ShadowToast.getTextOfLatestToast() == "图片已保存到相册" }
        val saved = BitmapFactory.decodeFile(TestMediaStore.rows.single().second.path)
        assertEquals(listOf(200, 100), listOf(saved.width, saved.height))
        val pixels = IntArray(200 * 100).also { saved.getPixels(it, 0, 200, 0, 0, 200, 100) }
        // At least one strongly red, low-green pixel shows the text was drawn in the chosen
        // colour.
        assertTrue(pixels.any { Color.red(it) > 180 && Color.green(it) < 120 }) // red text
        // The pixel at (2, 2) samples the black picture around the text.
        assertTrue(Color.red(saved.getPixel(2, 2)) < 40) // the picture around it stays black
    }

    @Test
    fun longImageSavesTheLayoutItShows() {
        val a = PicTest.picture("l1.png", 50, 50) { drawColor(Color.RED) }
        val b = PicTest.picture("l2.png", 50, 50) { drawColor(Color.BLUE) }
        val page = PicTest.open("com.galdador.qndzsmw.module.tools.splice.PictureSplicingFragment", "list" to arrayListOf(a.path, b.path))
        page.click("垂直") // two 968 px squares stacked: 1000 × 1984
        page.click("保存")
        PicTest.waitFor { ShadowToast.getTextOfLatestToast() == "图片已保存到相册" }
        val saved = BitmapFactory.decodeFile(TestMediaStore.rows.single().second.path)
        assertEquals(listOf(1000, 1984), listOf(saved.width, saved.height))
        // Red at y 500 and blue at y 1500 show a stays above b in the saved image.
        assertTrue(Color.red(saved.getPixel(500, 500)) > 200 && Color.blue(saved.getPixel(500, 1500)) > 200)
    }
}
