/*
 * Draws a draggable crop frame over an image area and lets the user resize or move it by touch.
 * setImageBounds supplies the on-screen image rectangle and either seeds the frame or pulls it
 * back inside the new bounds. On ACTION_DOWN, onTouchEvent picks a handle through detectHandle. It
 * then feeds each move's distance to applyDrag, which clamps every edge to the image bounds and a
 * minimum size. onDraw shades the image outside the frame and draws edge marks and corner
 * brackets, while getNormalizedCropRect turns the frame into fractions of the image rectangle.
 * Nothing draws or reacts to touch until setImageBounds has been given a non-empty rectangle.
 */
package com.galdador.qndzsmw.module.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class CropOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Which part of the frame a gesture drags: NONE means the touch is ignored, MOVE shifts the
     * whole frame, and the rest move one edge or the two edges meeting at a corner.
     */
    enum class Handle {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        MOVE
    }

    /**
     * Rectangle in view pixels where the image is shown; setImageBounds and applyDrag keep
     * cropRect inside it.
     */
    private val imageBounds = RectF()
    /**
     * The frame, in the same view coordinates; it stays empty until the first setImageBounds call
     * copies the image bounds into it.
     */
    private val cropRect = RectF()

    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#99000000")
        style = Paint.Style.FILL
    }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = dpToPx(2f)
        style = Paint.Style.STROKE
    }

    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = dpToPx(4f)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.MITER
    }

    /**
     * Touch sizes and the minimum frame size, in pixels; at density 2 they come to 48, 36 and 180
     * px.
     */
    private val edgeTolerance = dpToPx(24f)
    private val cornerTouchRadius = dpToPx(18f)
    private val minCropSize = dpToPx(90f)

    /**
     * Gesture state: the handle chosen on ACTION_DOWN and the previous pointer position, so each
     * ACTION_MOVE applies only the distance moved since the last event.
     */
    private var activeHandle = Handle.NONE
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    /**
     * The first call makes the frame cover the whole image; later calls keep the frame but pull it
     * back inside the new bounds.
     */
    fun setImageBounds(bounds: RectF) {
        imageBounds.set(bounds)
        if (cropRect.isEmpty) {
            cropRect.set(imageBounds)
        } else {
            // The minimum size is capped one pixel below the image size (but at least 1) so the
            // clamp ranges below never invert; an image 150 px wide with minCropSize 180 gives
            // minW 149.
            val maxWidth = (imageBounds.width() - 1f).coerceAtLeast(1f)
            val maxHeight = (imageBounds.height() - 1f).coerceAtLeast(1f)
            val minW = minCropSize.coerceAtMost(maxWidth)
            val minH = minCropSize.coerceAtMost(maxHeight)
            // Each edge is clamped against the already updated opposite edge.
            cropRect.left = cropRect.left.clamp(
                imageBounds.left,
                imageBounds.right - minW
            )
            cropRect.top = cropRect.top.clamp(
                imageBounds.top,
                imageBounds.bottom - minH
            )
            cropRect.right = cropRect.right.clamp(
                cropRect.left + minW,
                imageBounds.right
            )
            cropRect.bottom = cropRect.bottom.clamp(
                cropRect.top + minH,
                imageBounds.bottom
            )
        }
        invalidate()
    }

    /**
     * Returns null before bounds are set; otherwise each edge becomes a 0..1 fraction of the image
     * rectangle, so image (100,50,500,350) and frame (200,125,400,275) give (0.25,0.25,0.75,0.75).
     */
    fun getNormalizedCropRect(): RectF? {
        if (imageBounds.isEmpty || cropRect.isEmpty) return null
        val width = imageBounds.width()
        val height = imageBounds.height()
        if (width <= 0f || height <= 0f) return null
        return RectF(
            ((cropRect.left - imageBounds.left) / width).coerceIn(0f, 1f),
            ((cropRect.top - imageBounds.top) / height).coerceIn(0f, 1f),
            ((cropRect.right - imageBounds.left) / width).coerceIn(0f, 1f),
            ((cropRect.bottom - imageBounds.top) / height).coerceIn(0f, 1f)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (imageBounds.isEmpty || cropRect.isEmpty) return

        // Three rectangles are derived from the frame so the strokes line up: clipRect is inset by
        // half the 4 dp corner stroke to keep the brackets inside the frame, lineRect is inset by
        // 3 dp so the 2 dp edge marks end flush with the brackets' inner edge, and dimmedRect is
        // inset by 2 dp to cut the hole in the shade.
        val clipRect = RectF(cropRect)
        val cornerStrokeInset = cornerPaint.strokeWidth / 2f
        clipRect.inset(cornerStrokeInset, cornerStrokeInset)

        val innerLineInset = cornerPaint.strokeWidth - linePaint.strokeWidth / 2f
        val lineRect = RectF(cropRect).apply {
            inset(innerLineInset, innerLineInset)
        }

        val gridInset = cornerPaint.strokeWidth - linePaint.strokeWidth
        val dimmedRect = RectF(cropRect).apply {
            inset(gridInset, gridInset)
        }

        // With EVEN_ODD, the area inside both rectangles stays unfilled, so only the image outside
        // dimmedRect is shaded.
        val dimmedPath = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(imageBounds, Path.Direction.CW)
            addRect(dimmedRect, Path.Direction.CCW)
        }
        canvas.drawPath(dimmedPath, overlayPaint)

        // The short marks are centred on each side of lineRect; their half-length is 12 dp or a
        // quarter of that side, whichever is smaller, which keeps them clear of the corners on a
        // small frame.
        val gridThirdX = minOf(dpToPx(12f), lineRect.width() / 4f)
        val gridThirdY = minOf(dpToPx(12f), lineRect.height() / 4f)
        val centerX = lineRect.centerX()
        val centerY = lineRect.centerY()
        val left = lineRect.left
        val right = lineRect.right
        val top = lineRect.top
        val bottom = lineRect.bottom
        canvas.drawLine(centerX - gridThirdX, top, centerX + gridThirdX, top, linePaint)
        canvas.drawLine(centerX - gridThirdX, bottom, centerX + gridThirdX, bottom, linePaint)
        canvas.drawLine(left, centerY - gridThirdY, left, centerY + gridThirdY, linePaint)
        canvas.drawLine(right, centerY - gridThirdY, right, centerY + gridThirdY, linePaint)

        // Bracket arms grow with the frame: at density 2 a 600 px wide frame gives max(32, 36) =
        // 36 px.
        val cornerLength = maxOf(dpToPx(16f), cropRect.width() * 0.06f)
        val corner = clipRect
        // One path made of four L-shaped subpaths, each starting and ending at an arm tip so the
        // corner point is drawn with the miter join.
        val cornerPath = Path().apply {
            moveTo(corner.left, corner.top + cornerLength)
            lineTo(corner.left, corner.top)
            lineTo(corner.left + cornerLength, corner.top)

            moveTo(corner.right - cornerLength, corner.top)
            lineTo(corner.right, corner.top)
            lineTo(corner.right, corner.top + cornerLength)

            moveTo(corner.right, corner.bottom - cornerLength)
            lineTo(corner.right, corner.bottom)
            lineTo(corner.right - cornerLength, corner.bottom)

            moveTo(corner.left + cornerLength, corner.bottom)
            lineTo(corner.left, corner.bottom)
            lineTo(corner.left, corner.bottom - cornerLength)
        }
        canvas.drawPath(cornerPath, cornerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (imageBounds.isEmpty || cropRect.isEmpty) return false

        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activeHandle = detectHandle(x, y)
                // Returning false for a touch that hits no handle lets the gesture go to views
                // behind the overlay.
                if (activeHandle == Handle.NONE) return false
                // Keeps an enclosing scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                lastTouchX = x
                lastTouchY = y
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (activeHandle == Handle.NONE) return false
                val deltaX = x - lastTouchX
                val deltaY = y - lastTouchY
                applyDrag(deltaX, deltaY)
                lastTouchX = x
                lastTouchY = y
                invalidate()
                return true
            }

            // An ended or cancelled gesture releases the handle and lets the parent intercept
            // again.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activeHandle = Handle.NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Order matters here. Corner boxes (2 × cornerTouchRadius squares around each corner) win over
     * edges, and edges win over MOVE. Left and top are tested before right and bottom, so they win
     * where the bands overlap.
     */
    private fun detectHandle(x: Float, y: Float): Handle {
        val expandedBounds = RectF(imageBounds).apply {
            inset(-cornerTouchRadius, -cornerTouchRadius)
        }
        // Touches more than cornerTouchRadius outside the image are ignored.
        if (!expandedBounds.contains(x, y)) return Handle.NONE

        val topLeft = RectF(
            cropRect.left - cornerTouchRadius, cropRect.top - cornerTouchRadius,
            cropRect.left + cornerTouchRadius, cropRect.top + cornerTouchRadius
        )
        val topRight = RectF(
            cropRect.right - cornerTouchRadius, cropRect.top - cornerTouchRadius,
            cropRect.right + cornerTouchRadius, cropRect.top + cornerTouchRadius
        )
        val bottomLeft = RectF(
            cropRect.left - cornerTouchRadius, cropRect.bottom - cornerTouchRadius,
            cropRect.left + cornerTouchRadius, cropRect.bottom + cornerTouchRadius
        )
        val bottomRight = RectF(
            cropRect.right - cornerTouchRadius, cropRect.bottom - cornerTouchRadius,
            cropRect.right + cornerTouchRadius, cropRect.bottom + cornerTouchRadius
        )

        return when {
            topLeft.contains(x, y) -> Handle.TOP_LEFT
            topRight.contains(x, y) -> Handle.TOP_RIGHT
            bottomLeft.contains(x, y) -> Handle.BOTTOM_LEFT
            bottomRight.contains(x, y) -> Handle.BOTTOM_RIGHT
            // Edge bands reach edgeTolerance on both sides of an edge but only along the frame's
            // span, so a point past the end of an edge and outside its corner box falls through.
            abs(x - cropRect.left) <= edgeTolerance && y in cropRect.top..cropRect.bottom -> Handle.LEFT
            abs(x - cropRect.right) <= edgeTolerance && y in cropRect.top..cropRect.bottom -> Handle.RIGHT
            abs(y - cropRect.top) <= edgeTolerance && x in cropRect.left..cropRect.right -> Handle.TOP
            abs(y - cropRect.bottom) <= edgeTolerance && x in cropRect.left..cropRect.right -> Handle.BOTTOM
            cropRect.contains(x, y) -> Handle.MOVE
            else -> Handle.NONE
        }
    }

    /**
     * Uses the edge values from before this event, so each moved edge is clamped to the image
     * bounds and to the opposite edge's old position plus the minimum size.
     */
    private fun applyDrag(deltaX: Float, deltaY: Float) {
        val left = cropRect.left
        val top = cropRect.top
        val right = cropRect.right
        val bottom = cropRect.bottom

        val minWidth = minCropSize.coerceAtMost((imageBounds.width() - 1f).coerceAtLeast(1f))
        val minHeight = minCropSize.coerceAtMost((imageBounds.height() - 1f).coerceAtLeast(1f))

        when (activeHandle) {
            // Keeps the size and slides the frame, stopping at the image border.
            Handle.MOVE -> {
                val width = cropRect.width()
                val height = cropRect.height()
                val newLeft = (cropRect.left + deltaX)
                    .clamp(imageBounds.left, imageBounds.right - width)
                val newTop = (cropRect.top + deltaY)
                    .clamp(imageBounds.top, imageBounds.bottom - height)
                cropRect.set(newLeft, newTop, newLeft + width, newTop + height)
            }

            // With left 100, right 300, minWidth 180 and deltaX +50, the new value 150 is clamped
            // down to 120.
            Handle.LEFT -> cropRect.left = (left + deltaX).clamp(
                imageBounds.left,
                right - minWidth
            )

            Handle.RIGHT -> cropRect.right = (right + deltaX).clamp(
                left + minWidth,
                imageBounds.right
            )

            Handle.TOP -> cropRect.top = (top + deltaY).clamp(
                imageBounds.top,
                bottom - minHeight
            )

            Handle.BOTTOM -> cropRect.bottom = (bottom + deltaY).clamp(
                top + minHeight,
                imageBounds.bottom
            )

            // Corner handles apply the two single-edge rules; each moved edge is checked against
            // the opposite edge, which a corner drag leaves in place.
            Handle.TOP_LEFT -> {
                cropRect.left = (left + deltaX).clamp(imageBounds.left, right - minWidth)
                cropRect.top = (top + deltaY).clamp(imageBounds.top, bottom - minHeight)
            }

            Handle.TOP_RIGHT -> {
                cropRect.right = (right + deltaX).clamp(left + minWidth, imageBounds.right)
                cropRect.top = (top + deltaY).clamp(imageBounds.top, bottom - minHeight)
            }

            Handle.BOTTOM_LEFT -> {
                cropRect.left = (left + deltaX).clamp(imageBounds.left, right - minWidth)
                cropRect.bottom = (bottom + deltaY).clamp(top + minHeight, imageBounds.bottom)
            }

            Handle.BOTTOM_RIGHT -> {
                cropRect.right = (right + deltaX).clamp(left + minWidth, imageBounds.right)
                cropRect.bottom = (bottom + deltaY).clamp(top + minHeight, imageBounds.bottom)
            }

            Handle.NONE -> Unit
        }
    }

    private fun dpToPx(value: Float): Float = value * resources.displayMetrics.density

    // Falls back to min when the range is empty instead of throwing.
    private fun Float.clamp(min: Float, max: Float): Float {
        return when {
            max < min -> min
            this < min -> min
            this > max -> max
            else -> this
        }
    }
}
