/*
 * Checks that the Tools tab passes pictures picked in PictureSelector on to the right tool page.
 * pick opens ToolsFragment, taps a tile and checks the picker activity was started. It then calls
 * the selector's stored result listener with LocalMedia built from the given paths, as the picker
 * would on confirm. The next activity the tab starts carries the paths as extras; repair refuses
 * large files with a toast and starts nothing.
 */
package com.galdador.qndzsmw.module.tools

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import com.garvevia.picture.module.PictureCompressActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Test
import com.galdador.qndzsmw.module.tools.PicTest.click
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The Tools tab hands the pictures picked in PictureSelector to the tool pages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToolsTabTest {
    /** Taps a tile, then answers the picker as PictureSelector does; returns the page it opens. */
    private fun pick(tile: String, vararg paths: String): Intent? {
        // PictureSelector ignores an open within 600 ms of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // ToolsFragment is hosted on its own in FragmentAttachActivity rather than inside
        // MainActivity.
        val tools = PicTest.open(ToolsFragment::class.java.name)
        tools.click(tile)
        // The picker may be started from the activity or from the application, so both shadows are
        // checked.
        val picker = shadowOf(tools).nextStartedActivity ?: shadowOf(PicTest.app).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, picker?.component?.className)
        val media = paths.map { LocalMedia.generateLocalMedia(PicTest.app, it) }
        // Calling the listener held in SelectorProviders' config stands in for confirming a
        // selection in the picker.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
        // Null when the tile's handler starts no page, as in the repair size check.
        return shadowOf(tools).nextStartedActivity
    }

    @Test
    fun pickedPicturesOpenTheToolPageAndRepairChecksTheSize() {
        val a = PicTest.picture("a.png", 8, 8) { drawColor(Color.RED) }.path
        val b = PicTest.picture("b.png", 8, 8) { drawColor(Color.BLUE) }.path
        // One picked file goes to the compress page as a single filePath extra.
        pick("图片压缩", a)!!.run {
            assertEquals(PictureCompressActivity::class.java.name, getStringExtra("fragmentClass"))
            assertEquals(a, getStringExtra("filePath"))
        }
        pick("长图拼接", a, b)!!.run {
            assertEquals("com.galdador.qndzsmw.module.tools.splice.PictureSplicingFragment", getStringExtra("fragmentClass"))
            // Several files go to the splice page as one list extra, in picking order.
            assertEquals(listOf(a, b), extras!!.get("list"))
        }
        // repair takes pictures under 4 MB only
        val big = File(PicTest.app.cacheDir, "big.jpg").apply { writeBytes(ByteArray(4 * 1024 * 1024)) }
        assertEquals(null, pick("老照片修复", big.path))
        assertEquals("需要处理的图片大小不能超过4MB", ShadowToast.getTextOfLatestToast())
    }
}
