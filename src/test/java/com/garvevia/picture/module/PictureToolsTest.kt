/*
 * Robolectric tests, with native graphics so bitmaps hold real pixels, that open the compress,
 * stitch and split pages through PicTest and press their buttons by label. They wait on the view
 * models' LiveData, then check the saved files, the MediaStore rows TestMediaStore records and the
 * paths handed to the media scanner.
 */
package com.garvevia.picture.module

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import com.galdador.qndzsmw.module.tools.PicTest
import com.galdador.qndzsmw.module.tools.PicTest.click
import com.galdador.qndzsmw.module.tools.TestMediaStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File

/** Compress, split and stitch (com.garvevia.picture), each driven from its page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureToolsTest {
    /**
     * Public DCIM folder where the pages save; it is emptied before each test so listFiles() sees
     * only that test's output.
     */
    private val album = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "扫描助手")

    @Before
    fun setUp() {
        TestMediaStore.install()
        album.deleteRecursively()
    }

    @Test
    fun compressSavesTheChosenFormat() {
        val src = PicTest.picture("c.png", 60, 40) { drawColor(Color.RED) }
        val activity = PicTest.open(PictureCompressActivity::class.java.name, "filePath" to src.path)
        val page = activity.supportFragmentManager.findFragmentByTag("attachedFragment") as PictureCompressActivity
        activity.click("PNG")
        // Waits until the recompression started by the PNG choice has ended with a preview file on
        // disk, then saves.
        PicTest.waitFor { page.viewModel.doCompressing.value == false && page.viewModel.previewFile.value?.exists() == true }
        activity.click("保存")
        // single() checks that exactly one file was saved.
        val saved = album.listFiles()!!.single()
        assert(saved.name.endsWith(".png")) { saved.name }
        // the bytes are PNG too, not the JPEG of the first preview
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), saved.readBytes().copyOf(4))
        val bitmap = BitmapFactory.decodeFile(saved.path)
        // Pixel (30, 20) is the centre of the 60×40 source, so this checks that size and colour
        // survive the round trip.
        assertEquals(listOf(60, 40, Color.RED), listOf(bitmap.width, bitmap.height, bitmap.getPixel(30, 20)))
        // the gallery is told of the new picture itself
        assertEquals(setOf(saved.path), ShadowMediaScannerConnection.getSavedPaths())
    }

    @Test
    fun compressOfAFileThatIsNoPictureGivesNoPreview() {
        // Text written under a .png name, so the file exists but cannot be decoded as a picture.
        val src = File(PicTest.app.cacheDir, "n.png").apply { writeText("no picture") }
        val activity = PicTest.open(PictureCompressActivity::class.java.name, "filePath" to src.path)
        val page = activity.supportFragmentManager.findFragmentByTag("attachedFragment") as PictureCompressActivity
        activity.click("PNG")
        PicTest.waitFor { page.viewModel.doCompressing.value == false }
        // Once compressing has ended, no preview file has been published.
        assertNull(page.viewModel.previewFile.value)
    }

    @Test
    fun stitchMergesVerticallyThenHorizontallyAndSaves() {
        val a = PicTest.picture("a.png", 40, 20) { drawColor(Color.RED) }
        val b = PicTest.picture("b.png", 40, 20) { drawColor(Color.BLUE) }
        val activity = PicTest.open(PictureStitchActivity::class.java.name, "filePaths" to arrayOf(a.path, b.path))
        val vm = (activity.supportFragmentManager.findFragmentByTag("attachedFragment") as PictureStitchActivity).viewModel
        // The first merge is vertical: two 40×20 pictures give 40×40, with red at y=5 in the top
        // half and blue at y=35 in the bottom half.
        PicTest.waitFor { vm.isProcessing.value == false && vm.mergedBitmap.value != null }
        vm.mergedBitmap.value!!.run {
            assertEquals(listOf(40, 40, Color.RED, Color.BLUE), listOf(width, height, getPixel(20, 5), getPixel(20, 35)))
        }
        activity.click("水平")
        // Horizontal merging puts the two side by side, so the width becomes 40 + 40 = 80 while
        // the height stays 20.
        PicTest.waitFor { vm.isProcessing.value == false && vm.mergedBitmap.value?.width == 80 }
        activity.click("保存")
        // This page saves through MediaStore, so completion shows as a recorded row rather than as
        // a file in the album folder.
        PicTest.waitFor { vm.isProcessing.value == false && TestMediaStore.rows.isNotEmpty() }
        val (values, file) = TestMediaStore.rows.single()
        assertEquals("DCIM/扫描助手", values.getAsString("relative_path"))
        val saved = BitmapFactory.decodeFile(file.path)
        assertEquals(listOf(80, 20), listOf(saved.width, saved.height))
        // The left half (x=10) must be mostly red and the right half (x=70) mostly blue; only one
        // channel above 200 is checked, not the exact colour.
        assert(Color.red(saved.getPixel(10, 10)) > 200 && Color.blue(saved.getPixel(70, 10)) > 200)
    }

    /** 3×3 pieces; the last column and row take the leftover pixels. */
    @Test
    fun splitSavesEveryPiece() {
        // 31×20 splits unevenly: 31/3 gives columns of 10, 10 and 11, and 20/3 gives rows of 6, 6
        // and 8. That makes four 10×6 pieces, two 10×8, two 11×6 and one 11×8.
        val src = PicTest.picture("s.png", 31, 20) { drawColor(Color.GREEN) }
        val activity = PicTest.open(PictureSplitActivity::class.java.name, "filePath" to src.path)
        activity.click("3×3")
        activity.click("保存")
        PicTest.waitFor { album.listFiles()?.size == 9 }
        val sizes = album.listFiles()!!.map { BitmapFactory.decodeFile(it.path).run { width to height } }
        val expected = List(4) { 10 to 6 } + List(2) { 10 to 8 } + List(2) { 11 to 6 } + listOf(11 to 8)
        // Sorting by width, then height, makes the comparison independent of the order listFiles()
        // returns.
        assertEquals(expected, sizes.sortedWith(compareBy({ it.first }, { it.second })))
        // the gallery is told of each piece
        assertEquals(album.listFiles()!!.map { it.path }.toSet(), ShadowMediaScannerConnection.getSavedPaths())
    }
}
