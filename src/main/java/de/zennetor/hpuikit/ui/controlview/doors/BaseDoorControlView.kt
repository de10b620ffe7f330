/*
 * Draws a door control from an open-bottomed frame, five slats, and either a last slat or a
 * draggable thumb, and turns vertical moves into a 0 to 100 position in the control model. Setting
 * a model fixes position and marks the bottom line for layout. Each onDraw rebuilds the slats from
 * position, draws them inside a clip path and draws the thumb after the clip is removed. Between
 * draws, increase and decrease move bottomLineRect inside innerRect and derive position from it.
 * The model and the next draw both follow that line.
 */
package de.zennetor.hpuikit.ui.controlview.doors

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import de.zennetor.hpcommons.extensions.centerX
import de.zennetor.hpcommons.extensions.centerY
import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.controlview.BaseControlView
import de.zennetor.hpuikit.ui.controlview.GroupState

abstract class BaseDoorControlView(context: Context) : BaseControlView(context) {
    /**
     * Percent value that places the slats and feeds the model; it stays -1 until a control model
     * is set.
     */
    protected var position: Int = -1
    // true while the control model has no common position
    protected var isInNeutralState = false
    /**
     * The bottom line is laid out from the slats on the first draw and after a control model is
     * set. After that, only increase and decrease move it.
     */
    private var isFirstDrawn = false
    /**
     * Used when the model has no common position, which draws the slats half way down.
     */
    private val NEUTRAL_POSITION = 50

    abstract val config: DoorViewConfig
    /**
     * Called in onMeasure just before config.onAdjustSize, whenever the view is measured below a
     * size threshold.
     */
    abstract fun onResetConfig()

    private val framePath = Path()
    private val SLAT_COUNT = 5

    /**
     * These five rectangles are reused and fully rewritten from position on every draw.
     */
    private val slatRectList = mutableListOf<RectF>().apply {
        repeat(SLAT_COUNT) {
            add(RectF())
        }
    }

    private val slatPaint = DoorControlSlatPaint()

    private val innerRect = RectF()
    private val touchAreaThumbRect = RectF()
    private val thumbRect = RectF()
    private val icThumbUpRect = Rect()
    private val icThumbDownRect = Rect()

    private val bottomLineRect = RectF()
    private val bottomLinePaint = DoorControlLinePaint(
        ContextCompat.getColor(context, R.color.white)
    )
    private val animationClipPaint = DoorControlClipPathPaint(
        ContextCompat.getColor(context, R.color.transparent)
    )

    private val animationClipPath = Path()
    private val framePaint = DoorControlPathPaint()
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    abstract fun onDrawStatus(canvas: Canvas, offsetY: Float)

    override fun onDirectControlModelSet() {
        position = controlModel.commonPosition ?: NEUTRAL_POSITION
        isInNeutralState = (controlModel.commonPosition == null)
        isFirstDrawn = false
        invalidate()
    }

    /**
     * Moves the slats and bottom line down, clamped so the line's bottom stops at
     * innerRect.bottom. For example, with innerRect from 100 to 300, the line bottom at 290 and a
     * distance of 20, the move is cut to 10 and position becomes (300 - 100) * 100 / 200 = 100.
     */
    override fun increase(distance: Float) {
        var newDistance = distance
        if (bottomLineRect.bottom + newDistance > innerRect.bottom) {
            newDistance = innerRect.bottom - bottomLineRect.bottom
        }

        // Once the line already touches the bottom, nothing moves and the model is not written.
        if (bottomLineRect.bottom < innerRect.bottom) {
            (slatRectList.indices).forEach { i ->
                slatRectList[i].offset(0f, newDistance)
            }

            bottomLineRect.offset(0f, newDistance)
            position = ((bottomLineRect.bottom - innerRect.top) * 100 / (innerRect.bottom - innerRect.top)).toInt()
            updateCommonPosition()
            invalidate()
        }
    }

    /**
     * Moves everything up, clamped so the line's top stops at innerRect.top. With the top at 105
     * and a distance of 20, the move is cut to 5, the top reaches 100, and position becomes 0.
     */
    override fun decrease(distance: Float) {
        var newDistance = distance
        if (bottomLineRect.top - newDistance < innerRect.top) {
            newDistance = bottomLineRect.top - innerRect.top
        }

        if (bottomLineRect.top > innerRect.top) {
            (slatRectList.indices).forEach { i ->
                slatRectList[i].offset(0f, -newDistance)
            }

            bottomLineRect.offset(0f, -newDistance)
            position = ((bottomLineRect.top - innerRect.top) * 100 / (innerRect.bottom - innerRect.top)).toInt()
            updateCommonPosition()
            invalidate()
        }
    }

    /**
     * Clamps position into 0..100 before it reaches the model. A user move always leaves the
     * neutral state, so the next draw uses the active color.
     */
    private fun updateCommonPosition() {
        controlModel.commonPosition = when {
            position > 100 -> 100
            position < 0 -> 0
            else -> position
        }
        isInNeutralState = false
    }

    /**
     * Chooses one scale factor from both dimensions. For example, a width between MIN_WIDTH_XS and
     * MIN_WIDTH gives ADJUSTING_RATIO_S, and a height below MIN_HEIGHT_XS gives
     * ADJUSTING_RATIO_XS. The smaller of the two is used. If no ratio is below 1, the config is
     * left untouched.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        val adjustingRatioX = when {
            width.toFloat() < config.MIN_WIDTH_XS -> config.ADJUSTING_RATIO_XS
            width.toFloat() < config.MIN_WIDTH -> config.ADJUSTING_RATIO_S
            else -> 1f
        }

        val adjustingRatioY = when {
            height.toFloat() < config.MIN_HEIGHT_XS -> config.ADJUSTING_RATIO_XS
            height.toFloat() < config.MIN_HEIGHT -> config.ADJUSTING_RATIO_S
            else -> 1f
        }

        val adjustingRatio = when {
            adjustingRatioX < 1f || adjustingRatioY < 1f -> when {
                adjustingRatioX < adjustingRatioY -> adjustingRatioX
                else -> adjustingRatioY
            }
            else -> null
        }

        // The subclass reset runs first, then the config is scaled, and the frame stroke is
        // refreshed from the scaled width.
        adjustingRatio?.let {
            onResetConfig()
            config.onAdjustSize(adjustingRatio, context)
            framePaint.strokeWidth = config.STROKE_WIDTH
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The order matters here. innerRect must exist before the slats are placed, because
     * getInitialSlatTopPosition reads its top. The clip and slats must follow save so that restore
     * removes the clip before the thumb is drawn.
     */
    override fun onDraw(canvas: Canvas) {
        val colorByState = when (isInNeutralState) {
            true -> config.COLOR_NEUTRAL
            else -> config.COLOR_ACTIVE
        }

        framePaint.strokeWidth = config.STROKE_WIDTH
        framePaint.color = colorByState
        slatPaint.color = colorByState

        // The status draw receives the frame's top edge as its vertical anchor.
        onDrawStatus(canvas, getFrameTopPosition(canvas))
        drawFrame(canvas)
        calculateInnerRectanglePosition(canvas)

        (slatRectList.indices).forEach { i ->
            calculateSlatPosition(canvas, slatRectList[i], i)
        }

        canvas.save()
        drawAnimationClipPath(canvas)
        slatRectList.forEach { slat ->
            drawSlat(canvas, slat)
        }

        // On the first draw after a model is set, the bottom line is laid out from the last slat.
        // Later draws reuse the rectangle that increase and decrease have moved, and keep the
        // paint color drawLine chose.
        if (!isFirstDrawn) {
            drawLine(canvas)
            isFirstDrawn = true
        } else if (config.HAS_LAST_SLAT) {
            canvas.drawRoundRect(bottomLineRect,
                    config.SLAT_RADIUS, config.SLAT_RADIUS,
                    bottomLinePaint)
        }

        canvas.restore()
        drawThumb(canvas)
    }

    /**
     * Builds the left, top and right sides once, leaving the bottom open. The path is only rebuilt
     * while it is empty, so later config or canvas changes reuse the first geometry.
     */
    private fun drawFrame(canvas: Canvas) {
        if (framePath.isEmpty) {
            // left line
            framePath.moveTo(getFrameLeftPosition(canvas),
                    getFrameTopPosition(canvas) + config.FRAME_HEIGHT)
            framePath.lineTo(getFrameLeftPosition(canvas),
                    getFrameTopPosition(canvas))

            // upper line
            framePath.moveTo(getFrameLeftPosition(canvas),
                    getFrameTopPosition(canvas))
            framePath.lineTo(getFrameLeftPosition(canvas) + config.FRAME_WIDTH,
                    getFrameTopPosition(canvas))

            // right line
            framePath.moveTo(getFrameLeftPosition(canvas) + config.FRAME_WIDTH,
                    getFrameTopPosition(canvas))
            framePath.lineTo(getFrameLeftPosition(canvas) + config.FRAME_WIDTH,
                    getFrameTopPosition(canvas) + config.FRAME_HEIGHT)
        }
        canvas.drawPath(framePath, framePaint)
    }

    private fun calculateInnerRectanglePosition(canvas: Canvas) {
        // Filled once, spanning the clip area; its top and bottom are the limits that increase and
        // decrease clamp against.
        if (innerRect.isEmpty) {
            innerRect.top = getClipTopPosition(canvas)
            innerRect.left = getSlatLeftPosition(canvas)
            innerRect.right = getSlatLeftPosition(canvas) + config.SLAT_WIDTH
            innerRect.bottom = getClipBottomPosition(canvas)
        }
    }

    /**
     * The path is reset each draw. It runs from the clip bottom up to a trapezium top, is painted
     * with the transparent paint, and then becomes the canvas clip, so slats above it are hidden.
     */
    private fun drawAnimationClipPath(canvas: Canvas) {
        animationClipPath.fillType = Path.FillType.EVEN_ODD
        animationClipPath.reset()
        animationClipPath.moveTo(getClipLeftPosition(canvas), getClipBottomPosition(canvas))

        val trapezium = calculateAnimatedTrapeziumPosition(canvas)
        animationClipPath.lineTo(getClipLeftPosition(canvas), trapezium.bottom)
        animationClipPath.lineTo(trapezium.left, trapezium.top)
        animationClipPath.lineTo(trapezium.right, trapezium.top)
        animationClipPath.lineTo(getClipLeftPosition(canvas) + config.SLAT_WIDTH, trapezium.bottom)
        animationClipPath.lineTo(getClipLeftPosition(canvas) + config.SLAT_WIDTH,
                getClipBottomPosition(canvas))

        animationClipPath.close()
        canvas.drawPath(animationClipPath, animationClipPaint)
        canvas.clipPath(animationClipPath)
    }

    @Suppress("MagicNumber")
    private fun calculateAnimatedTrapeziumPosition(canvas: Canvas): Trapezium {
        var trapeziumBottom = getClipTopPosition(canvas)
        var delta = 0f

        slatRectList.forEach { slat ->
            if (slat.bottom in getClipTopPosition(canvas)..(getClipTopPosition(canvas)
                            + config.SLAT_HEIGHT_CLIP)) {
                val x = (slat.bottom - getClipTopPosition(canvas) -
                        config.SLAT_HEIGHT + config.SLAT_HEIGHT_CLIP
                        ) / config.SLAT_HEIGHT * -1

                delta = x * config.SLAT_WIDTH / 5
                trapeziumBottom = slat.bottom
            }
        }
        return Trapezium(
                getClipTopPosition(canvas),
                getClipLeftPosition(canvas) + config.SLAT_WIDTH - delta,
                trapeziumBottom,
                getClipLeftPosition(canvas) + delta
        )
    }

    /**
     * Stacks slats from the position-dependent first top. With SLAT_HEIGHT 20 and SLAT_SPACING 4,
     * slat 2 starts 48 below slat 0.
     */
    private fun calculateSlatPosition(canvas: Canvas, doorSlat: RectF, index: Int) {
        doorSlat.top = getInitialSlatTopPosition() +
                index * (config.SLAT_HEIGHT + config.SLAT_SPACING)
        doorSlat.left = getSlatLeftPosition(canvas)
        doorSlat.right = getSlatLeftPosition(canvas) + config.SLAT_WIDTH
        doorSlat.bottom = doorSlat.top + config.SLAT_HEIGHT
    }

    private fun drawSlat(canvas: Canvas, doorSlat: RectF) {
        canvas.drawRoundRect(doorSlat, config.SLAT_RADIUS, config.SLAT_RADIUS, slatPaint)
    }

    /**
     * At position 100 the first slat sits at innerRect.top. Lower positions shift the whole stack
     * up. With a clip height of 126, LAST_SLAT_HEIGHT 6 and position 50, the shift is 120 * 50 /
     * 100 = 60.
     */
    private fun getInitialSlatTopPosition(): Float {
        val rectHeightDiffByPosition = (getClipRectangleHeight() - config.LAST_SLAT_HEIGHT) *
                (100 - position) / 100
        return innerRect.top - rectHeightDiffByPosition
    }

    @Suppress("MagicNumber")
    private fun drawLine(canvas: Canvas) {
        bottomLinePaint.color = when (viewState) {
            GroupState.DIFFERENT -> ContextCompat.getColor(context, R.color.door_active)
            else -> ContextCompat.getColor(context, R.color.door_neutral)
        }

        bottomLineRect.left = getSlatLeftPosition(canvas)
        bottomLineRect.top = slatRectList.last().bottom + config.SLAT_SPACING
        bottomLineRect.right = getSlatLeftPosition(canvas) + config.SLAT_WIDTH
        bottomLineRect.bottom = bottomLineRect.top + config.LAST_SLAT_HEIGHT

        if (config.HAS_LAST_SLAT) {
            canvas.drawRoundRect(bottomLineRect,
                    config.SLAT_RADIUS, config.SLAT_RADIUS,
                    bottomLinePaint)
        } else {
            bottomLineRect.top = slatRectList.last().bottom
            bottomLineRect.bottom = bottomLineRect.top
        }
    }

    @Suppress("MagicNumber")
    private fun drawThumb(canvas: Canvas) {
        // The thumb and its touch area exist only without a last slat; otherwise
        // touchAreaThumbRect keeps its initial empty bounds. The left edge formula equals line
        // left plus (line width - THUMB_WIDTH) / 2, so the thumb is centered horizontally and
        // straddles the line's top.
        if (!config.HAS_LAST_SLAT) {
            thumbRect.left = bottomLineRect.right -
                    (bottomLineRect.width() + config.THUMB_WIDTH) / 2
            thumbRect.top = bottomLineRect.top - config.THUMB_HEIGHT / 2
            thumbRect.right = thumbRect.left + config.THUMB_WIDTH
            thumbRect.bottom = thumbRect.top + config.THUMB_HEIGHT

            canvas.drawRoundRect(
                    thumbRect,
                    config.THUMB_RADIUS,
                    config.THUMB_RADIUS,
                    config.thumbPaint)

            touchAreaThumbRect.left = thumbRect.left - config.THUMB_TOUCH_AREA_MARGIN
            touchAreaThumbRect.top = thumbRect.top - config.THUMB_TOUCH_AREA_MARGIN
            touchAreaThumbRect.right = thumbRect.right + config.THUMB_TOUCH_AREA_MARGIN
            touchAreaThumbRect.bottom = thumbRect.bottom + config.THUMB_TOUCH_AREA_MARGIN

            // SRC_IN tints both arrow bitmaps with IC_COLOR.
            iconPaint.colorFilter = PorterDuffColorFilter(config.IC_COLOR, PorterDuff.Mode.SRC_IN)

            icThumbUpRect.left = (thumbRect.left + config.THUMB_ICON_OFFSET_X).toInt()
            icThumbUpRect.top = (thumbRect.top + config.THUMB_ICON_OFFSET_Y).toInt()
            icThumbUpRect.right = (icThumbUpRect.left + config.THUMB_ICON_WIDTH).toInt()
            icThumbUpRect.bottom = (icThumbUpRect.top + config.THUMB_ICON_HEIGHT).toInt()

            canvas.drawBitmap(config.IC_UP, null, icThumbUpRect, iconPaint)

            // The down icon mirrors the up icon, measuring the same offset up from the thumb's
            // bottom.
            icThumbDownRect.left = (thumbRect.left + config.THUMB_ICON_OFFSET_X).toInt()
            icThumbDownRect.bottom = (thumbRect.bottom - config.THUMB_ICON_OFFSET_Y).toInt()
            icThumbDownRect.right = (icThumbDownRect.left + config.THUMB_ICON_WIDTH).toInt()
            icThumbDownRect.top = (icThumbDownRect.bottom - config.THUMB_ICON_HEIGHT).toInt()

            canvas.drawBitmap(config.IC_DOWN, null, icThumbDownRect, iconPaint)
        }
    }

    private fun getFrameLeftPosition(canvas: Canvas): Float {
        return centerX(canvas) - config.FRAME_WIDTH / 2
    }

    private fun getSlatLeftPosition(canvas: Canvas): Float {
        return centerX(canvas) - config.SLAT_WIDTH / 2
    }

    private fun getFrameTopPosition(canvas: Canvas): Float {
        return centerY(canvas) - config.FRAME_HEIGHT / 2 + config.FRAME_VERTICAL_OFFSET
    }

    /**
     * The clip area starts below the frame top by room for one spacing and one last-slat height.
     */
    private fun getClipTopPosition(canvas: Canvas): Float {
        return getFrameTopPosition(canvas) + config.SLAT_SPACING + config.LAST_SLAT_HEIGHT
    }

    private fun getClipLeftPosition(canvas: Canvas): Float {
        return centerX(canvas) - config.SLAT_WIDTH / 2
    }

    private fun getClipBottomPosition(canvas: Canvas): Float {
        return getClipTopPosition(canvas) + getClipRectangleHeight()
    }

    /**
     * With 5 slats of 20, spacing 4, LAST_SLAT_SPACING 4 and LAST_SLAT_HEIGHT 6, this gives 100 +
     * 16 + 4 + 6 = 126.
     */
    private fun getClipRectangleHeight(): Float {
        return SLAT_COUNT * config.SLAT_HEIGHT + (SLAT_COUNT - 1) *
                config.SLAT_SPACING + config.LAST_SLAT_SPACING + config.LAST_SLAT_HEIGHT
    }

    /**
     * Touches are judged against the thumb's enlarged touch area set in drawThumb.
     */
    override fun onCustomTouchEvent(event: MotionEvent): Boolean {
        return targetedTouchEvent(
                event,
                touchAreaThumbRect,
                true
        )
    }
}
