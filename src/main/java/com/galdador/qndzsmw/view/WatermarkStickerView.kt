/*
 * A text label over an image preview that the user can drag, tap to ask for an edit, and finally
 * burn into the full-size bitmap. Its position is kept as a center point in view pixels, where a
 * negative value means centered. textBounds derives the box from that point and the paint's
 * measures, and drawing, hit testing and render all use that box. render maps the box into the
 * bitmap by the ratio of the bitmap's width to its displayed width.
 */
package com.galdador.qndzsmw.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * 图片上的文字水印贴纸：可拖动，点一下贴纸请求编辑文字；编辑时画虚线框
 */
class WatermarkStickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val framePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.WHITE
        pathEffect = DashPathEffect(floatArrayOf(8f, 6f), 0f)
    }
    private var text = "水印"
    private var editing = false
    private var onEditClick: (() -> Unit)? = null

    /** 文字中心在控件里的位置，-1 表示居中 */
    private var centerX = -1f
    private var centerY = -1f
    private var downX = 0f
    private var downY = 0f
    private var moved = false

    init {
        // Default size is 24 sp, converted to pixels for the current density.
        setTextSize(24)
    }

    fun setOnEditClickListener(listener: () -> Unit) {
        onEditClick = listener
    }

    fun setEditing(editing: Boolean) {
        this.editing = editing
        invalidate()
    }

    fun getWatermarkText(): String = text

    fun setWatermarkText(text: String) {
        this.text = text
        invalidate()
    }

    /** 样式：颜色（#RRGGBB）、透明度 0-255、文字大小 sp */
    fun setStyle(color: String?, alpha: Int?, sizeSp: Int?) {
        // An unparsable color string is ignored and the previous color kept, since runCatching
        // swallows the exception.
        color?.let { runCatching { textPaint.color = Color.parseColor(it) } }
        // Set after the color because setting a color also sets its alpha; a null alpha means
        // fully opaque.
        textPaint.alpha = alpha ?: 255
        sizeSp?.let { setTextSize(it) }
        invalidate()
    }

    private fun setTextSize(sp: Int) {
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)
    }

    /** 文字在控件里的外框 */
    private fun textBounds(): RectF {
        // Negative means not yet dragged, so the label follows the view's center, including after
        // size changes.
        val cx = if (centerX < 0) width / 2f else centerX
        val cy = if (centerY < 0) height / 2f else centerY
        val w = textPaint.measureText(text)
        // Height runs from ascent to descent, the full line box rather than the glyphs alone.
        val h = textPaint.fontMetrics.run { descent - ascent }
        return RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bounds = textBounds()
        drawText(canvas, bounds, 1f)
        if (editing) canvas.drawRect(bounds, framePaint)
    }

    private fun drawText(canvas: Canvas, bounds: RectF, scale: Float) {
        // A copy, so scaling the size for render leaves textPaint unchanged.
        val paint = Paint(textPaint).apply { textSize = textPaint.textSize * scale }
        // drawText takes a baseline, so subtracting the negative ascent moves from the box top
        // down to the baseline.
        canvas.drawText(text, bounds.left * scale, bounds.top * scale - paint.fontMetrics.ascent, paint)
    }

    /**
     * 把水印画到原图上：imageRect 为原图在本控件中显示的区域
     */
    fun render(source: Bitmap, imageRect: RectF): Bitmap {
        // Draws on a mutable ARGB copy; the source is not drawn on.
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        // Example: a 4000 px wide image shown 1000 px wide gives scale 4, so a label at view x 300
        // over an image starting at x 50 lands at (300 − 50) × 4 = 1000; both axes use this scale,
        // so imageRect must keep the bitmap's aspect ratio.
        val scale = source.width / imageRect.width()
        val canvas = Canvas(result)
        canvas.translate(-imageRect.left * scale, -imageRect.top * scale)
        drawText(canvas, textBounds(), scale)
        return result
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false outside the text lets the touch reach views below; inside, the
                // view claims the gesture.
                if (!textBounds().contains(event.x, event.y)) return false
                downX = event.x
                downY = event.y
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val bounds = textBounds()
                // Compared with the previous event's point, since downX and downY move with each
                // event; steps of 8 px or less don't mark a drag.
                if (abs(event.x - downX) > 8 || abs(event.y - downY) > 8) moved = true
                // The center shifts by the finger's step, e.g. a 20 px move right from center x
                // 200 gives 220.
                centerX = bounds.centerX() + event.x - downX
                centerY = bounds.centerY() + event.y - downY
                downX = event.x
                downY = event.y
                invalidate()
            }
            // A touch that never moved counts as a tap and asks for editing.
            MotionEvent.ACTION_UP -> if (!moved) onEditClick?.invoke()
        }
        // Returning true after an accepted DOWN keeps the following MOVE and UP events coming to
        // this view.
        return true
    }
}
