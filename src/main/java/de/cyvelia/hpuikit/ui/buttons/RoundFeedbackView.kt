/*
 * Draws a stroked arc whose sweep follows progress, starting at 12 o'clock and going clockwise,
 * inside the largest square that fits the padded area. onSizeChanged computes that square and its
 * centre, and onDraw rotates the canvas about the centre before drawing.
 */
package de.cyvelia.hpuikit.ui.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import de.cyvelia.hpuikit.R

import kotlin.math.min

class RoundFeedbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Each assignment triggers a redraw, so an animator driving this value animates the arc.
     */
    var progress: Float = 0F
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 0.5 gives 180 degrees and 1 a full circle; values outside 0..1 are not clamped.
     */
    private val arcAngle: Float
        get() {
            return progress * 360
        }

    private val arcPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.blue_secondary)
        style = Paint.Style.STROKE
        // The stroke straddles the square's edge, so half its width reaches into the padding.
        strokeWidth = resources.getDimension(R.dimen.round_feedback_stroke_width)
    }

    private var boundRect: RectF = RectF()

    private var middleX = 0f
    private var middleY = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a 100x60 view with padding 10 on every side gives min(80, 40) = 40, so the
        // square spans 10..50 on both axes, anchored at the top-left.
        val circleDiameter = min(
            w.toFloat() - (paddingLeft + paddingRight),
            h.toFloat() - (paddingTop + paddingBottom)
        )
        boundRect = RectF(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            paddingLeft + circleDiameter,
            paddingTop + circleDiameter
        )
        middleX = boundRect.centerX()
        middleY = boundRect.centerY()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Start the arc at 12 o'clock
        canvas.rotate(-90F, middleX, middleY)
        // With useCenter false, only the outline arc is drawn, with no wedge to the centre.
        canvas.drawArc(boundRect, 0F, arcAngle, false, arcPaint)
        canvas.restore()
    }
}
