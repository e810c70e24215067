/*
 * Drives CropOverlayView with synthetic drags over an image placed at 100..500 × 100..300 px, a
 * 400 × 200 image, and reads the crop back normalised to 0..1 of that image. mdpi makes one dp one
 * pixel, so the touch coordinates and the view's minimum size share units. Before any touch the
 * crop covers the whole image.
 */
package com.galdador.qndzsmw.module.scan

import android.app.Application
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "mdpi") // density 1: sizes in px
class CropOverlayViewTest {
    /**
     * The view is never laid out; setImageBounds alone places the image.
     */
    private val view = CropOverlayView(RuntimeEnvironment.getApplication()).apply {
        setImageBounds(RectF(100f, 100f, 500f, 300f))
    }

    private fun drag(fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, fromX, fromY),
            Triple(MotionEvent.ACTION_MOVE, toX, toY), Triple(MotionEvent.ACTION_UP, toX, toY))) {
            // All three events share one down time and carry no meta state.
            view.onTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
    }

    private fun assertCrop(left: Float, top: Float, right: Float, bottom: Float) {
        val crop = view.getNormalizedCropRect()!!
        assertEquals(listOf(left, top, right, bottom), listOf(crop.left, crop.top, crop.right, crop.bottom))
    }

    @Test
    fun cornerDragCropsAndStopsAtTheMinimumSize() {
        assertCrop(0f, 0f, 1f, 1f)
        drag(100f, 100f, 200f, 150f) // top-left corner inwards
        // The corner moved 100 px of 400 wide gives left 0.25, and 50 px of 200 high gives top
        // 0.25.
        assertCrop(0.25f, 0.25f, 1f, 1f)
        drag(200f, 150f, 490f, 290f) // far past the opposite corner: 90 px stay
        // The minimum 90 px keeps left at 500 − 90 = 410, so (410 − 100) / 400 = 0.775, and top at
        // 300 − 90 = 210, so (210 − 100) / 200 = 0.55.
        assertCrop(0.775f, 0.55f, 1f, 1f)
    }

    @Test
    fun moveKeepsTheSizeInsideTheImage() {
        // Crop becomes 0, 0, 0.5, 0.5.
        drag(500f, 300f, 300f, 200f) // bottom-right corner: crop 100..300 x 100..200
        // Pressing inside the crop moves it whole: the 200 × 100 frame clamps to right 500 and
        // bottom 300, giving left 0.5 and top 0.5.
        drag(200f, 150f, 1000f, 1000f) // the frame pushed out of the image stays at its border
        assertCrop(0.5f, 0.5f, 1f, 1f)
    }

    @Test
    fun touchesOutsideTheImagePassThrough() {
        // Returning false lets touches outside the image fall through to views below.
        assertFalse(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)))
    }
}
