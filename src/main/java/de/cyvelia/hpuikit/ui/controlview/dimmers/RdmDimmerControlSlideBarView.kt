/*
 * Draws a dimmer slider as a row of 21 rounded step bars with a rounded thumb over them, and
 * optionally a circle under the thumb. The thumb position is kept in pixels from the first step's
 * left edge and is mapped to and from a 0–100 value through initThumbPosition and currentPosition.
 * moveUp and moveDown shift the thumb, clamp it between the first and last step, and redraw.
 * config is lateinit, so it must be assigned before the first onDraw.
 */
package de.cyvelia.hpuikit.ui.controlview.dimmers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.GroupState
import de.telreren.core.ui.controlview.dimmers.DimmerControlSlideBarView
import de.telreren.core.ui.controlview.dimmers.DimmerViewConfig

class RdmDimmerControlSlideBarView(
        context: Context
) : View(context), DimmerControlSlideBarView {

    /**
     * Resource dimensions resolve to pixels, so all geometry below is in pixels.
     */
    private val STEP_WIDTH = context.resources.getDimension(R.dimen.direct_control_dimmer_step_width)
    private val STEP_HEIGHT = context.resources.getDimension(R.dimen.direct_control_dimmer_step_height)
    private val STEP_MARGIN = context.resources.getDimension(R.dimen.direct_control_dimmer_step_margin)
    private val STEP_OFFSET = context.resources.getDimension(R.dimen.direct_control_dimmer_steps_offset)
    private val THUMB_WIDTH = context.resources.getDimension(R.dimen.direct_control_dimmer_thumb_width)
    private val THUMB_HEIGHT = context.resources.getDimension(R.dimen.direct_control_dimmer_thumb_height)

    override val controlSlideBarHeight: Float
    override val controlSlideBarWidth: Float
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val steps: MutableList<RectF> = mutableListOf()
    private val thumbRect: RectF = RectF()
    override val draggableThumbArea: RectF = RectF()

    override var offsetX: Float = 0f
    override var offsetY: Float = 0f
    override lateinit var config: DimmerViewConfig
    /**
     * Changing the state only changes the lit-step colour, so redrawing is enough.
     */
    override var state: GroupState = GroupState.SAME
        set(value) {
            field = value
            invalidate()
        }
    private var maxThumbPosition: Float
    private var minThumbPosition: Float
    private var currentThumbPosition: Float = 0f

    /**
     * These step rects only size the bar at construction; drawTrack later moves them to offsetX
     * and offsetY on every draw.
     */
    init {
        controlSlideBarHeight = THUMB_HEIGHT
        // 21 steps, each one STEP_MARGIN further to the right than the previous
        var left = 0f
        for(i in 0..20) {
            val rect = RectF()
            rect.left = left
            rect.right = rect.left + STEP_WIDTH
            left = rect.left + STEP_MARGIN
            steps.add(rect)
        }
        // The thumb travels from 0 to 20 * STEP_MARGIN; for example, with a 10 px margin the
        // maximum is 200 px.
        maxThumbPosition = steps[steps.size - 1].left
        minThumbPosition = steps[0].left
        // The bar is 20 * STEP_MARGIN + STEP_WIDTH wide, so the last step is counted at full
        // width.
        controlSlideBarWidth = steps[steps.size - 1].right - steps[0].left
    }

    override fun onDraw(canvas: Canvas) {
        drawTrack(canvas)
        drawThumb(canvas)
    }

    /**
     * The steps are re-laid out on every draw so that offset changes take effect without
     * rebuilding the list.
     */
    private fun drawTrack(canvas: Canvas) {
        var left = offsetX
        for(step in steps) {
            step.left = left
            step.top = offsetY + STEP_OFFSET
            step.right = step.left + STEP_WIDTH
            step.bottom = step.top + STEP_HEIGHT
            left = step.left + STEP_MARGIN

            if (state == GroupState.SAME) {
                // A step is lit only when its right edge lies left of the thumb's left edge, so a
                // step under the thumb stays off.
                if (step.right < currentThumbPosition + offsetX) {
                    paint.color = config.TRACK_STEP_COLOR_ON
                } else {
                    paint.color = config.TRACK_STEP_COLOR_OFF
                }
            } else {
                if (step.right < currentThumbPosition + offsetX) {
                    paint.color = config.TRACK_STEP_COLOR_NEUTRAL
                } else {
                    paint.color = config.TRACK_STEP_COLOR_OFF
                }
            }
            // The corner radius equals the step width, which rounds the ends fully.
            canvas.drawRoundRect(step, STEP_WIDTH, STEP_WIDTH, paint)
        }
    }

    private fun drawThumb(canvas: Canvas) {
        paint.color = config.THUMB_COLOR
        thumbRect.left = offsetX + currentThumbPosition
        thumbRect.top = offsetY
        thumbRect.right = thumbRect.left + THUMB_WIDTH
        thumbRect.bottom = thumbRect.top + THUMB_HEIGHT
        canvas.drawRoundRect(thumbRect, THUMB_WIDTH, THUMB_WIDTH, paint)
        // draggableThumbArea is updated only here, so without a circle paint, or before the first
        // draw, it keeps its earlier bounds.
        config.thumbCirclePaint?.let {
            canvas.drawCircle(
                thumbRect.left + THUMB_WIDTH / 2,
                thumbRect.bottom + config.THUMB_CIRCLE_RADIUS,
                config.THUMB_CIRCLE_RADIUS,
                it
            )

            // The touch area pads the thumb by the circle radius plus the margin on each side and
            // reaches below it far enough to cover the circle's diameter.
            draggableThumbArea.left =
                    thumbRect.left - config.THUMB_CIRCLE_RADIUS - config.THUMB_TOUCH_AREA_MARGIN
            draggableThumbArea.top = thumbRect.top - config.THUMB_TOUCH_AREA_MARGIN
            draggableThumbArea.right =
                    thumbRect.right + config.THUMB_CIRCLE_RADIUS + config.THUMB_TOUCH_AREA_MARGIN
            draggableThumbArea.bottom =
                    thumbRect.bottom + config.THUMB_CIRCLE_RADIUS * 2 + config.THUMB_TOUCH_AREA_MARGIN
        }
    }

    /**
     * This maps a percentage to pixels without clamping; with a maximum of 200, a position of 50
     * gives 100.
     */
    override fun initThumbPosition(position: Float) {
        currentThumbPosition = (maxThumbPosition / 100) * position
    }

    /**
     * This is the inverse of initThumbPosition, and toInt truncates; 99 px of a 200 px maximum
     * gives 49.
     */
    override val currentPosition: Int
        get() = ((currentThumbPosition * 100) / maxThumbPosition).toInt()

    private fun recalculateThumbPosition(distance: Float) {
        currentThumbPosition += distance
        // Clamping keeps the thumb between the first and last step's left edge.
        if(currentThumbPosition > maxThumbPosition) {
            currentThumbPosition = maxThumbPosition
        } else if (currentThumbPosition < minThumbPosition) {
            currentThumbPosition = minThumbPosition
        }

        invalidate()
    }

    override fun moveUp(distance: Float) {
        recalculateThumbPosition(distance)
    }

    override fun moveDown(distance: Float) {
        // Negating the distance makes a positive moveDown shift the thumb left, toward lower
        // values.
        recalculateThumbPosition(distance * -1)
    }

}
