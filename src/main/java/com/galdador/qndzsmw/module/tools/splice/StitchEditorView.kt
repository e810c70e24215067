/*
 * Draws a StitchState in canvas units, scaled by viewScale to the view's width, with each image
 * clipped to its cell. The measured height keeps the canvas aspect ratio. A touch down selects the
 * image under the finger. A move pans that image, or scrolls a vertical layout when none is
 * selected, and a pinch scales it. clampImage runs after each change so every image still covers
 * its cell. exportBitmap reuses drawState at full canvas size, with no scroll, scaling or
 * selection frame.
 */
package com.galdador.qndzsmw.module.tools.splice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * 长图拼接编辑区：按 state 的格子画出各图片（画布宽 canvasWidth，按控件宽度缩放），
 * 拖动格子里的图片可平移，双指缩放；竖向长图在空白处拖动可上下滚动
 */
class StitchEditorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * The layout is requested because the measured height depends on the state's canvas size;
     * scrollOffset is not reset.
     */
    var state: StitchState? = null
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Vertical scroll in view pixels: onDraw applies it before the scale, and touch mapping adds
     * it before dividing by viewScale.
     */
    var scrollOffset = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val selectPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.parseColor("#00AEFF")
    }
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val current = state ?: return false
            val image = current.images.find { it.id == current.selectedImageId } ?: return false
            // The scale multiplies: factor 1.1 on userScale 2 gives 2.2. clampImage then raises it
            // again if the image no longer covers its cell.
            image.userScale *= detector.scaleFactor
            clampImage(current, image)
            invalidate()
            return true
        }
    })

    /** 画布到控件的缩放比例 */
    private val viewScale: Float
        get() = if (width > 0) width / (state?.canvasWidth ?: 1000).toFloat() else 1f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val current = state
        // The height follows the canvas aspect ratio; for example, a 1000×3000 canvas at 360 px
        // wide wants 1080 px. Without a state it wants 0.
        val wanted = if (current == null) 0 else (current.canvasHeight * w / current.canvasWidth.toFloat()).toInt()
        setMeasuredDimension(w, resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val current = state ?: return
        canvas.save()
        // Translating before scaling keeps scrollOffset in view pixels while drawing happens in
        // canvas units.
        canvas.translate(0f, -scrollOffset)
        canvas.scale(viewScale, viewScale)
        drawState(canvas, current)
        // Frames the selected image's cell; a selection of -1, or an id that matches nothing,
        // gives index -1, and getOrNull then draws no frame.
        current.orderedCells.getOrNull(current.images.find { it.id == current.selectedImageId }?.cellIndex ?: -1)
            ?.let { canvas.drawRect(it.cell, selectPaint) }
        canvas.restore()
    }

    private fun drawState(canvas: Canvas, current: StitchState) {
        canvas.drawColor(Color.WHITE)
        for (image in current.images) {
            val cell = current.orderedCells[image.cellIndex].cell
            // Each image is centred at (offsetX, offsetY) at bitmap size × userScale; for example,
            // 800×600 at 0.5 covers 400×300 around that centre.
            val halfW = image.bitmap.width * image.userScale / 2
            val halfH = image.bitmap.height * image.userScale / 2
            canvas.save()
            canvas.clipRect(cell)
            canvas.drawBitmap(
                image.bitmap, null,
                RectF(image.offsetX - halfW, image.offsetY - halfH, image.offsetX + halfW, image.offsetY + halfH), paint
            )
            canvas.restore()
        }
    }

    /** 导出整张拼图（画布原尺寸），没有内容时为 null */
    fun exportBitmap(): Bitmap? {
        val current = state ?: return null
        // The bitmap is the full canvas at ARGB_8888, so a 1000×3000 canvas takes about 12 MB.
        val bitmap = Bitmap.createBitmap(current.canvasWidth, current.canvasHeight, Bitmap.Config.ARGB_8888)
        drawState(Canvas(bitmap), current)
        return bitmap
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val current = state ?: return false
        // The detector sees every event first, so isInProgress is current for the move branch.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // 按下的格子里的图片成为选中图片
                val x = event.x / viewScale
                val y = (event.y + scrollOffset) / viewScale
                // The first image whose cell contains the point wins. A touch outside every cell
                // sets the selection to -1, and that is what allows scrolling.
                current.selectedImageId = current.images.find { current.orderedCells[it.cellIndex].cell.contains(x, y) }?.id ?: -1
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress) {
                val dx = event.x - lastX
                val dy = event.y - lastY
                val image = current.images.find { it.id == current.selectedImageId }
                if (image != null) {
                    image.offsetX += dx / viewScale
                    image.offsetY += dy / viewScale
                    clampImage(current, image)
                } else if (current.layoutType == StitchLayoutType.VERTICAL_SCROLL) {
                    // The scroll limit is the scaled canvas height minus the view height, for
                    // example 1080 − 640 = 440 px. Content shorter than the view cannot scroll.
                    val maxOffset = (current.canvasHeight * viewScale - height).coerceAtLeast(0f)
                    scrollOffset = (scrollOffset - dy).coerceIn(0f, maxOffset)
                }
                invalidate()
            }
        }
        // Stored on every event, including down, so the first move's delta starts from the touch
        // point.
        lastX = event.x
        lastY = event.y
        return true
    }

    companion object {
        /** 让图片始终铺满它的格子：缩放不小于铺满比例，平移不露出格子空白 */
        @JvmStatic
        fun clampImage(state: StitchState, image: CellImage) {
            val cell = state.orderedCells[image.cellIndex].cell
            // cover is the smallest scale that fills the cell in both directions; for example, a
            // 500×300 cell and a 1000×1000 bitmap give max(0.5, 0.3) = 0.5.
            val cover = maxOf(cell.width() / image.bitmap.width, cell.height() / image.bitmap.height)
            image.userScale = image.userScale.coerceAtLeast(cover)
            val halfW = image.bitmap.width * image.userScale / 2
            val halfH = image.bitmap.height * image.userScale / 2
            // After the cover step 2·halfW is at least the cell width, so this range is never
            // empty. For example, a cell from 0 to 500 with halfW 250 pins offsetX at 250.
            image.offsetX = image.offsetX.coerceIn(cell.right - halfW, cell.left + halfW)
            image.offsetY = image.offsetY.coerceIn(cell.bottom - halfH, cell.top + halfH)
        }
    }
}
