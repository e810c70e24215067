/*
 * Draws dashed divider lines that split the view into gridSize.width columns and gridSize.height
 * rows, taking the counts, stroke width, colour and dash lengths from XML in the constructor. The
 * column and line properties and setGridSize reject counts below 1, redraw, and report the new
 * size to columnLineChangeListener. The InverseBindingMethods let data binding read column and
 * line back when that event fires. The dash and stroke setters change the shared lazy paint before
 * redrawing.
 */
package com.garvevia.picture.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.View
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.garvevia.picture.R

@InverseBindingMethods(
    InverseBindingMethod(
        attribute = "line",
        event = "columnLineAttrChanged",
        type = DashLineView::class
    ),
    InverseBindingMethod(
        attribute = "column",
        event = "columnLineAttrChanged",
        type = DashLineView::class
    )
)
class DashLineView : View {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DashLineView, 0, 0
        )
        // Property initialisers have already run at this point, so the current gridSize and
        // dashSize serve as the XML fallbacks.
        gridSize = Size(
            typedArray.getInteger(R.styleable.DashLineView_column, gridSize.width),
            typedArray.getInteger(R.styleable.DashLineView_line, gridSize.height)
        )
        setStrokeWidth(
            typedArray.getDimensionPixelSize(
                R.styleable.DashLineView_android_strokeWidth, dpToPx(1)
            )
        )
        paint.color = typedArray.getColor(R.styleable.DashLineView_android_color, Color.BLACK)
        dashSize = Size(
            typedArray.getDimensionPixelSize(R.styleable.DashLineView_android_dashWidth, dashSize.width),
            typedArray.getDimensionPixelSize(R.styleable.DashLineView_android_dashGap, dashSize.height)
        )
        // paint was built above with the default dash; rebuild it with the XML one
        paint.pathEffect = DashPathEffect(floatArrayOf(dashSize.width.toFloat(), dashSize.height.toFloat()), 0f)
        typedArray.recycle()
    }

    /**
     * Invoked with the new size after each accepted change through setGridSize, column or line; it
     * is not called when gridSize is assigned directly.
     */
    var columnLineChangeListener: ((gridSize: Size) -> Unit)? = null

    fun setGridSize(column: Int, line: Int) {
        // If either count is below 1 nothing changes, so onDraw never divides by zero through
        // these setters.
        if (column < 1 || line < 1) {
            return
        }
        gridSize = Size(column, line)
        invalidate()
        columnLineChangeListener?.invoke(gridSize)
    }

    /**
     * The result is truncated; for example, 1dp at density 2.75 gives 2.75, which becomes 2
     * pixels.
     */
    fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    //多少行需要多少根线
    var gridSize: Size = Size(2, 1)

    /**
     * Width is the dash length and height is the gap, in pixels, passed to DashPathEffect in that
     * order.
     */
    var dashSize: Size = Size(dpToPx(2),dpToPx(4))

    var column: Int
        get() = gridSize.width
        set(value) {
            // Same guard as setGridSize; only the column count changes and the row count is kept.
            if (value < 1) {
                return
            }
            gridSize = Size(value, gridSize.height)
            invalidate()
            columnLineChangeListener?.invoke(gridSize)
        }

    var line: Int
        get() = gridSize.height
        set(value) {
            if (value < 1) {
                return
            }
            gridSize = Size(gridSize.width, value)
            invalidate()
            columnLineChangeListener?.invoke(gridSize)
        }

    /**
     * Built on first access, with its dash effect taken from dashSize at that moment; afterwards
     * the constructor (with the XML dash), setDashGap and setDashWidth rebuild it.
     */
    private val paint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            pathEffect =
                DashPathEffect(floatArrayOf(dashSize.width.toFloat(), dashSize.height.toFloat()), 0f)
        }
    }

    private val dashPath = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division: a 1000px-wide view with 3 columns gives slices of 333, so vertical
        // lines land at x 333 and 666 and the leftover pixel stays in the last column.
        val sliceWidth = width / gridSize.width
        val sliceHeight = height / gridSize.height
        dashPath.apply {
            reset()
            // Draws columns minus 1 vertical lines, so the default 2×1 grid gets one vertical line
            // in the middle and no horizontal line.
            for (index in 0 until gridSize.width - 1) {
                val xPadding = (index + 1) * sliceWidth.toFloat()
                moveTo(xPadding, 0f)
                lineTo(xPadding, height.toFloat())
                close()
                canvas.drawPath(this, paint)
            }
            for (index in 0 until gridSize.height - 1) {
                val yPadding = (index + 1) * sliceHeight.toFloat()
                moveTo(0f, yPadding)
                lineTo(width.toFloat(), yPadding)
                close()
                canvas.drawPath(this, paint)
            }
        }
    }

    fun setDashGap(dashGap: Int) {
        dashSize = Size(dashSize.width, dashGap)
        // A DashPathEffect keeps the intervals it was built with, so the effect is rebuilt to
        // apply the new gap.
        paint.pathEffect =
            DashPathEffect(floatArrayOf(dashSize.width.toFloat(), dashSize.height.toFloat()), 0f)
        invalidate()
    }

    fun setDashWidth(dashWidth: Int) {
        dashSize = Size(dashWidth, dashSize.height)
        paint.pathEffect =
            DashPathEffect(floatArrayOf(dashSize.width.toFloat(), dashSize.height.toFloat()), 0f)
        invalidate()
    }

    fun setStrokeWidth(strokeWidth: Int) {
        // Reading paint here creates it if it has not been built yet.
        paint.strokeWidth = strokeWidth.toFloat()
        invalidate()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
