/*
 * Draws an arc outline inside the largest square that fits within the padding, anchored at the
 * top-left corner. The arc starts at the top and sweeps clockwise in proportion to progress, where
 * 0 draws nothing and 1 draws a full circle. onSizeChanged recomputes the square and its centre.
 * The progress setter invalidates the view, so an animator driving "progress" redraws it on every
 * frame.
 */
package de.zennetor.hpuikit.ui.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import de.zennetor.hpuikit.R

class RoundFeedbackView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.blue_secondary)
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.round_feedback_stroke_width)
    }

    /**
     * Replaced on each size change and used both as the arc's oval and as the source of the
     * rotation centre.
     */
    private var boundRect: RectF = RectF()
    private var middleX = 0.0f
    private var middleY = 0.0f

    /**
     * Progress 0.25 gives a 90° quarter arc. Values are not clamped, and drawArc draws the full
     * oval for sweeps of 360 or more.
     */
    private val arcAngle: Float
        get() = progress * 360.0f

    var progress: Float = 0.0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With w=100, h=80 and 10 px padding on every side, the side is min(80, 60)=60, so the
        // square is (10,10,70,70) with its centre at (40,40).
        val horizontalPadding = (paddingLeft + paddingRight).toFloat()
        val verticalPadding = (paddingTop + paddingBottom).toFloat()
        val width = w.toFloat()
        val height = h.toFloat()

        boundRect = RectF(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                paddingLeft + minOf(width - horizontalPadding, height - verticalPadding),
                paddingTop + minOf(width - horizontalPadding, height - verticalPadding)
        )

        // Cache the middle values
        middleX = boundRect.centerX()
        // Cached here so onDraw rotates about the square's centre without recomputing it on every
        // frame.
        middleY = boundRect.centerY()
    }

    /**
     * The stroke is centred on the square's edge, so half of its width lies outside boundRect.
     * Padding of at least half the stroke width keeps the whole stroke visible.
     */
    override fun onDraw(canvas: Canvas) {
        // Rotate by -90 degrees around the center so the arc starts at the top
        canvas.save()
        // Rotates about the circle centre so angle 0 points up and the positive sweep runs
        // clockwise.
        canvas.rotate(-90.0f, middleX, middleY)

        // Draw Arc
        canvas.drawArc(boundRect, 0.0f, arcAngle, false, arcPaint)

        // Restore canvas
        canvas.restore()
    }
}
