/*
 * Lays out and paints a horizontal row of 21 rounded steps with a thumb over them, and tracks the
 * thumb as a pixel offset from the start of the track. The init block fixes the step pitch and the
 * thumb bounds. Each draw recomputes every step's rectangle from the offsetX and offsetY set by
 * the host, and the move methods shift the thumb and clamp it. Percentages come in through
 * initThumbPosition and go out through currentPosition, both scaled against maxThumbPosition.
 * config must be set before the first draw.
 */
package de.zennetor.hpuikit.ui.controlview.dimmers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.controlview.GroupState

class DimmerControlSlideBarView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val steps: MutableList<RectF> = mutableListOf()
    private val thumbRect = RectF()

    /**
     * This area is rebuilt on each draw only when the config has a thumb circle paint. Otherwise
     * it keeps its earlier bounds, which start out empty.
     */
    val draggableThumbArea = RectF()

    private val STEP_WIDTH = context.resources.getDimension(R.dimen.direct_control_dimmer_step_width)
    private val STEP_HEIGHT = context.resources.getDimension(R.dimen.direct_control_dimmer_step_height)
    private val STEP_MARGIN = context.resources.getDimension(R.dimen.direct_control_dimmer_step_margin)
    private val STEP_OFFSET = context.resources.getDimension(R.dimen.direct_control_dimmer_steps_offset)

    private val THUMB_WIDTH = context.resources.getDimension(R.dimen.direct_control_dimmer_thumb_width)
    private val THUMB_HEIGHT = context.resources.getDimension(R.dimen.direct_control_dimmer_thumb_height)

    val controlSlideBarHeight = THUMB_HEIGHT
    var controlSlideBarWidth: Float = 0F
        private set

    var offsetX: Float = 0F

    var offsetY: Float = 0F

    lateinit var config: DimmerViewConfig

    var state: GroupState = GroupState.SAME
        set(value) {
            field = value
            invalidate()
        }

    private var currentThumbPosition: Float = 0F

    private var maxThumbPosition: Float = 0F
    private var minThumbPosition: Float = 0F

    /**
     * Step lefts are STEP_MARGIN apart, so STEP_MARGIN is the pitch and includes the step width.
     * With 21 steps, maxThumbPosition is 20 × STEP_MARGIN, minThumbPosition is 0, and the bar
     * width is 20 × STEP_MARGIN + STEP_WIDTH. For example, a margin of 10 and a width of 4 give a
     * max of 200 and a width of 204.
     */
    init {
        // generate dimmer steps
        var startOffset = 0f
        (0..20).forEach {
            steps.add(RectF().apply {
                left = startOffset
                right = left + STEP_WIDTH
            })
            startOffset = steps.last().left + STEP_MARGIN
        }

        maxThumbPosition = steps.last().left
        minThumbPosition = steps.first().left
        controlSlideBarWidth = steps.last().right - steps.first().left
    }

    override fun onDraw(canvas: Canvas) {
        drawTrack(canvas)
        drawThumb(canvas)
    }

    private fun drawTrack(canvas: Canvas) {
        var currentTrackLeft = offsetX
        steps.forEach {
            it.left = currentTrackLeft
            it.top = offsetY + STEP_OFFSET
            it.right = it.left + STEP_WIDTH
            it.bottom = it.top + STEP_HEIGHT

            currentTrackLeft = it.left + STEP_MARGIN

            // A step is filled when its right edge lies left of the thumb's left edge. When group
            // states are mixed, that filled part uses the neutral colour instead of the on colour.
            if (state == GroupState.SAME) {
                paint.color = if (it.right < offsetX + currentThumbPosition) config.TRACK_STEP_COLOR_ON else config.TRACK_STEP_COLOR_OFF
            } else {
                paint.color = if (it.right < offsetX + currentThumbPosition) config.TRACK_STEP_COLOR_NEUTRAL else config.TRACK_STEP_COLOR_OFF
            }

            canvas.drawRoundRect(it, STEP_WIDTH, STEP_WIDTH, paint)
        }
    }

    private fun drawThumb(canvas: Canvas) {
        paint.color = config.THUMB_COLOR
        thumbRect.left = offsetX + currentThumbPosition
        thumbRect.top = offsetY
        thumbRect.right = thumbRect.left + THUMB_WIDTH
        thumbRect.bottom = thumbRect.top + THUMB_HEIGHT
        canvas.drawRoundRect(thumbRect, THUMB_WIDTH, THUMB_WIDTH, paint)

        config.thumbCirclePaint?.let {
            // The circle hangs below the thumb, touching its bottom edge. The touch area extends
            // the thumb sideways by the radius plus the margin, and downward to the circle's
            // bottom plus the margin.
            canvas.drawCircle(thumbRect.left + THUMB_WIDTH / 2, thumbRect.bottom + config.THUMB_CIRCLE_RADIUS, config.THUMB_CIRCLE_RADIUS, it)
            draggableThumbArea.left = thumbRect.left - config.THUMB_CIRCLE_RADIUS - config.THUMB_TOUCH_AREA_MARGIN
            draggableThumbArea.top = thumbRect.top - config.THUMB_TOUCH_AREA_MARGIN
            draggableThumbArea.right = thumbRect.right + config.THUMB_CIRCLE_RADIUS + config.THUMB_TOUCH_AREA_MARGIN
            draggableThumbArea.bottom = thumbRect.bottom + config.THUMB_CIRCLE_RADIUS * 2 + config.THUMB_TOUCH_AREA_MARGIN
        }
    }

    fun initThumbPosition(position: Float) {
        // Maps 0–100 linearly onto 0..maxThumbPosition; for example, 50 with a max of 200 gives
        // 100. Values outside 0–100 are not clamped here.
        currentThumbPosition = (maxThumbPosition / 100) * position
    }

    val currentPosition: Int
        get() = (currentThumbPosition * 100 / maxThumbPosition).toInt()

    /**
     * A positive distance moves the thumb right. Clamping keeps it between the left edges of the
     * first and last steps.
     */
    private fun recalculateThumbPosition(distance: Float) {
        currentThumbPosition += distance
        if (currentThumbPosition > maxThumbPosition) {
            currentThumbPosition = maxThumbPosition
        } else if (currentThumbPosition < minThumbPosition) {
            currentThumbPosition = minThumbPosition
        }

        invalidate()
    }

    fun moveUp(distance: Float) = recalculateThumbPosition(distance)

    /**
     * The distance is negated so that the same clamping path moves the thumb left.
     */
    fun moveDown(distance: Float) = recalculateThumbPosition(distance * -1)
}
