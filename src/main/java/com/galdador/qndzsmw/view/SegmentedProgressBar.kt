/*
 * Draws progress as a row of equal segments with 3 dp gaps. Each segment draws its track first,
 * then the fill for its share of the progress on top.
 */
package com.galdador.qndzsmw.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The splash screen's progress: a row of segments, filled as progress goes from 0 to max. */
class SegmentedProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var max = 90
    var segments = 10
    var progress = 0
        private set
    private val gap = resources.displayMetrics.density * 3
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE3E6EE.toInt() }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2F6BFF.toInt() }

    fun setProgress(value: Int) {
        // Clamped to 0..max; max and segments are not checked, so both must be above 0 before
        // drawing.
        progress = value.coerceIn(0, max)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val segmentWidth = (width - gap * (segments - 1)) / segments
        // Example: progress 45 of max 90 with 10 segments gives 5.0 full segments; 50 gives 5.56,
        // so segment 5 is 56 % filled.
        val filled = progress.toFloat() / max * segments
        for (i in 0 until segments) {
            val left = i * (segmentWidth + gap)
            canvas.drawRect(left, 0f, left + segmentWidth, height.toFloat(), track)
            // part is 1 for segments wholly below the progress, 0 for those above, and the
            // fraction for the one in between.
            val part = (filled - i).coerceIn(0f, 1f)
            if (part > 0f) canvas.drawRect(left, 0f, left + segmentWidth * part, height.toFloat(), fill)
        }
    }
}
