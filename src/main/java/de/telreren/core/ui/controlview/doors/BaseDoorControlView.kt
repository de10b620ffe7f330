/*
 * Draws a door control: an open three-sided frame, five slats and a bottom line that slide inside
 * a clipped area according to a 0–100 position, plus an optional drag thumb. The position comes
 * either from the control model in onDirectControlModelSet, where a null value means a neutral
 * state shown at 50, or from increase and decrease drags, which shift the bottom line, recompute
 * the position and write it back to the model clamped. onDraw rebuilds the slat rectangles from
 * the position on each pass and clips them to a shape that narrows at the top as a slat passes
 * through. The thumb is drawn last, outside the clip. Sizes and colors come from the subclass's
 * DoorViewConfig, which onMeasure may scale down for small views.
 */
package de.telreren.core.ui.controlview.doors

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

import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.BaseControlView
import de.telreren.core.ui.controlview.GroupState
import de.telreren.core.ui.extensions.centerX
import de.telreren.core.ui.extensions.centerY

abstract class BaseDoorControlView(context: Context) : BaseControlView(context) {
    /**
     * Set by increase and decrease; makes the next onDraw skip drawLine, so bottomLineRect keeps
     * the offset those methods applied and the thumb is drawn from it. Cleared at the end of every
     * onDraw.
     */
    private var invalidateCausedByIncreaseDecrease: Boolean = false

    /**
     * Door position in percent, 0 to 100, which getInitialSlatTopPosition turns into slat offsets;
     * it is -1 until a model value or a drag sets it.
     */
    protected var position: Int = -1
    protected var isInNeutralState = false

    /**
     * Built on the first draw only, while still empty, so it keeps the canvas center of that draw.
     */
    private val framePath = Path()

    private val SLAT_COUNT = 5
    /**
     * One reusable rectangle per slat; onDraw overwrites their bounds on each pass instead of
     * allocating new ones.
     */
    private val slatRectList = mutableListOf<RectF>().apply {
        for (i in 0 until SLAT_COUNT) {
            add(RectF())
        }
    }

    private val slatPaint = DoorControlSlatPaint()
    /**
     * Filled once, while still empty, with the slat area; it bounds how far increase and decrease
     * may move the bottom line.
     */
    private val innerRect = RectF()

    /**
     * Updated only in drawThumb; when the config has a last slat it is never set and stays an
     * empty rectangle.
     */
    private val touchAreaThumbRect = RectF()
    private val thumbRect = RectF()
    private val icThumbUpRect = Rect()
    private val icThumbDownRect = Rect()

    private val bottomLineRect = RectF()
    private val bottomLinePaint =
        DoorControlLinePaint(ContextCompat.getColor(context, android.R.color.white))
    /**
     * Transparent fill used to draw the clip shape just before the canvas is clipped to it.
     */
    private val animationClipPaint =
        DoorControlClipPathPaint(ContextCompat.getColor(context, android.R.color.transparent))
    private val animationClipPath = Path()

    private val framePaint = DoorControlPathPaint()
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Called by onMeasure right before config.onAdjustSize, on each measure where a size falls
     * below the config minimums.
     */
    abstract fun onResetConfig()
    abstract val config: DoorViewConfig
    /**
     * Receives the frame's top edge; runs first in onDraw, before the frame is drawn and outside
     * the slat clip.
     */
    abstract fun onDrawStatus(canvas: Canvas, offsetY: Float)

    private val NEUTRAL_POSITION = 50

    override fun onCustomTouchEvent(event: MotionEvent): Boolean {
        return targetedTouchEvent(event, touchAreaThumbRect, true)
    }

    override fun onDirectControlModelSet() {
        // A null model position means there is no common value: the slats sit at the midpoint and
        // the neutral color is used.
        val commonPosition = controlModel.commonPosition ?: NEUTRAL_POSITION
        val isNeutral = controlModel.commonPosition == null
        // This returns only when both the position and the neutral flag are already up to date.
        if (position == commonPosition && isInNeutralState == isNeutral) return
        position = commonPosition
        isInNeutralState = isNeutral

        invalidate()
    }

    override fun increase(distance: Float) {
        var distance = distance

        // Clamp so the bottom line's lower edge stops at innerRect.bottom; e.g. bottom 220, inner
        // bottom 228 and distance 20 give distance 8.
        if (bottomLineRect.bottom + distance > innerRect.bottom) {
            distance = innerRect.bottom - bottomLineRect.bottom
        }
        if (bottomLineRect.bottom < innerRect.bottom) {
            for (i in 0 until slatRectList.size) {
                slatRectList[i].offset(0f, distance)
            }
            bottomLineRect.offset(0f, distance)
            // Percent taken from the bottom line's lower edge; with innerRect 100..228, a bottom
            // of 228 gives 128*100/128 = 100. The slat offsets above are replaced on the next
            // draw, which rebuilds each slat from this position.
            position =
                ((bottomLineRect.bottom - innerRect.top) * 100 / (innerRect.bottom - innerRect.top)).toInt()

            updateCommonPosition()
            invalidateCausedByIncreaseDecrease = true
            invalidate()
        }
    }

    override fun decrease(distance: Float) {
        var distance = distance

        // Mirror of increase: clamp so the bottom line's top edge stops at innerRect.top.
        if (bottomLineRect.top - distance < innerRect.top) {
            distance = bottomLineRect.top - innerRect.top
        }
        if (bottomLineRect.top > innerRect.top) {
            for (i in 0 until slatRectList.size) {
                slatRectList[i].offset(0f, -distance)
            }
            bottomLineRect.offset(0f, -distance)
            // Uses the top edge, unlike increase; with innerRect.top 100 and height 128, a top of
            // 110 gives 7, because toInt truncates 7.8.
            position =
                ((bottomLineRect.top - innerRect.top) * 100 / (innerRect.bottom - innerRect.top)).toInt()

            updateCommonPosition()
            invalidateCausedByIncreaseDecrease = true
            invalidate()
        }
    }

    private fun updateCommonPosition() {
        // Written to the model clamped to 0..100; any drag also ends the neutral state, so the
        // active color is used.
        controlModel.commonPosition =
            when {
                position > 100 -> 100
                position < 0 -> 0
                else -> position
            }
        isInNeutralState = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // Each axis maps to a ratio: below the XS minimum it gets the XS ratio, below the normal
        // minimum the S ratio, otherwise 1.
        val widthAdjustingRatio = when {
            width < config.MIN_WIDTH_XS -> config.ADJUSTING_RATIO_XS
            width < config.MIN_WIDTH -> config.ADJUSTING_RATIO_S
            else -> 1f
        }
        val heightAdjustingRatio = when {
            height < config.MIN_HEIGHT_XS -> config.ADJUSTING_RATIO_XS
            height < config.MIN_HEIGHT -> config.ADJUSTING_RATIO_S
            else -> 1f
        }
        // When either axis needs shrinking, the smaller ratio wins; e.g. a width ratio of 1 and a
        // height ratio of 0.8 give 0.8. Null means no rescale.
        val ratio =
            if (widthAdjustingRatio < 1f || heightAdjustingRatio < 1f) {
                if (widthAdjustingRatio < heightAdjustingRatio) {
                    widthAdjustingRatio
                } else {
                    heightAdjustingRatio
                }
            } else {
                null
            }
        if (ratio != null) {
            // The config is reset before onAdjustSize scales it by the ratio; the frame stroke
            // width is then copied from the scaled config.
            onResetConfig()
            config.onAdjustSize(ratio, context)

            framePaint.run {
                strokeWidth = config.STROKE_WIDTH
            }
        }

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        val color = if (isInNeutralState) {
            config.COLOR_NEUTRAL
        } else {
            config.COLOR_ACTIVE
        }

        framePaint.run {
            strokeWidth = config.STROKE_WIDTH

            setColor(color)
        }

        slatPaint.color = color

        // Order matters: status, frame and inner rect first, then slat bounds from position, then
        // the clipped slats and line between save and restore, so the thumb drawn afterwards is
        // not clipped.
        onDrawStatus(canvas, getFrameTopPosition(canvas))
        drawFrame(canvas)
        calculateInnerRectanglePosition(canvas)
        for (i in 0 until slatRectList.size) {
            calculateSlatPosition(canvas, slatRectList[i], i)
        }
        canvas.save()
        drawAnimationClipPath(canvas)
        for (i in 0 until slatRectList.size) {
            drawSlat(canvas, slatRectList[i])
        }
        if (!invalidateCausedByIncreaseDecrease) {
            drawLine(canvas)
        }
        invalidateCausedByIncreaseDecrease = false
        canvas.restore()
        drawThumb(canvas)
    }

    private fun drawFrame(canvas: Canvas) {
        if (framePath.isEmpty) {
            framePath.apply {
                // Three strokes: the left side going up, the top going across and the right side
                // going down, leaving the bottom of the frame open.
                moveTo(getFrameLeftPosition(canvas), getFrameTopPosition(canvas) + config.FRAME_HEIGHT)
                lineTo(getFrameLeftPosition(canvas), getFrameTopPosition(canvas))

                moveTo(getFrameLeftPosition(canvas), getFrameTopPosition(canvas))
                lineTo(getFrameLeftPosition(canvas) + config.FRAME_WIDTH, getFrameTopPosition(canvas))

                moveTo(
                    getFrameLeftPosition(canvas) + config.FRAME_WIDTH,
                    getFrameTopPosition(canvas),
                )
                lineTo(
                    getFrameLeftPosition(canvas) + config.FRAME_WIDTH,
                    getFrameTopPosition(canvas) + config.FRAME_HEIGHT,
                )
            }
        }
        canvas.drawPath(framePath, framePaint)
    }

    private fun calculateInnerRectanglePosition(canvas: Canvas) {
        if (innerRect.isEmpty) {
            innerRect.run {
                top = getClipTopPosition(canvas)
                left = getSlatLeftPosition(canvas)
                right = getSlatLeftPosition(canvas) + config.SLAT_WIDTH
                bottom = getClipBottomPosition(canvas)
            }
        }
    }

    private fun drawAnimationClipPath(canvas: Canvas) {
        animationClipPath.apply {
            fillType = Path.FillType.EVEN_ODD
            reset()
            // Polygon from the clip's bottom-left corner up to the trapezium's bottom, inward to
            // its top corners, then out and down the right side; with no slat in the top band the
            // trapezium is flat and the shape is a plain rectangle.
            moveTo(getClipLeftPosition(canvas), getClipBottomPosition(canvas))
            val trapezium = calculateAnimatedTrapeziumPosition(canvas)
            lineTo(getClipLeftPosition(canvas), trapezium.bottom)
            lineTo(trapezium.left, trapezium.top)
            lineTo(trapezium.right, trapezium.top)
            lineTo(getClipLeftPosition(canvas) + config.SLAT_WIDTH, trapezium.bottom)
            lineTo(getClipLeftPosition(canvas) + config.SLAT_WIDTH, getClipBottomPosition(canvas))
            close()
        }
        canvas.drawPath(animationClipPath, animationClipPaint)
        // Slats and the bottom line drawn after this stay inside the polygon until canvas.restore.
        canvas.clipPath(animationClipPath)
    }

    // A slat whose bottom lies within the top clip band narrows the clip area into a trapezium
    private fun calculateAnimatedTrapeziumPosition(canvas: Canvas): Trapezium {
        // Starts at the clip top; if no slat bottom falls in the band, effect stays 0 and the
        // trapezium has zero height.
        var clipTopPosition = getClipTopPosition(canvas)
        var effect = 0f
        slatRectList.forEach {
            if (it.bottom >= getClipTopPosition(canvas)) {
                if (it.bottom <= getClipTopPosition(canvas) + config.SLAT_HEIGHT_CLIP) {
                    // Inset per side; with SLAT_HEIGHT 20, SLAT_HEIGHT_CLIP 10 and SLAT_WIDTH 100,
                    // a slat bottom 0, 5 or 10 below the clip top gives -((0-20+10)/20)*100/5 =
                    // 10, then 5, then 0. When several slats qualify, the last one in the list
                    // wins.
                    effect =
                        (
                            (
                                (it.bottom - getClipTopPosition(canvas) - config.SLAT_HEIGHT + config.SLAT_HEIGHT_CLIP)
                                    / config.SLAT_HEIGHT
                            ) * -1
                        ) * config.SLAT_WIDTH / SLAT_COUNT
                    clipTopPosition = it.bottom
                }
            }
        }

        val trapezium = Trapezium(
            top = getClipTopPosition(canvas),
            right = getClipLeftPosition(canvas) + config.SLAT_WIDTH - effect,
            bottom = clipTopPosition,
            left = getClipLeftPosition(canvas) + effect,
        )
        return trapezium
    }

    private fun calculateSlatPosition(canvas: Canvas, doorSlat: RectF, index: Int) {
        doorSlat.run {
            // Slats stack down from the position-based start, each one SLAT_HEIGHT plus
            // SLAT_SPACING below the one before.
            top =
                getInitialSlatTopPosition() + index * (config.SLAT_HEIGHT + config.SLAT_SPACING)
            left = getSlatLeftPosition(canvas)
            right = getSlatLeftPosition(canvas) + config.SLAT_WIDTH
            bottom = top + config.SLAT_HEIGHT
        }
    }

    private fun drawSlat(canvas: Canvas, doorSlat: RectF) {
        canvas.drawRoundRect(doorSlat, config.SLAT_RADIUS, config.SLAT_RADIUS, slatPaint)
    }

    private fun getInitialSlatTopPosition(): Float {
        // At position 100 the first slat starts at innerRect.top; lower values lift the stack by
        // up to the clip height minus LAST_SLAT_HEIGHT. E.g. clip height 128, last height 8 and
        // position 50 give 50*120/100 = 60 above innerRect.top.
        return innerRect.top -
            (100 - position) * (getClipRectangleHeight() - config.LAST_SLAT_HEIGHT) / 100
    }

    private fun drawLine(canvas: Canvas) {
        // Uses the active door color when viewState is GroupState.DIFFERENT and the neutral one
        // otherwise, independent of isInNeutralState.
        bottomLinePaint.color = if (viewState == GroupState.DIFFERENT) {
            ContextCompat.getColor(context, R.color.door_active)
        } else {
            ContextCompat.getColor(context, R.color.door_neutral)
        }

        bottomLineRect.run {
            left = getSlatLeftPosition(canvas)
            // The bottom line sits one SLAT_SPACING below the last slat.
            top = slatRectList.last().bottom + config.SLAT_SPACING
            right = getSlatLeftPosition(canvas) + config.SLAT_WIDTH
            bottom = top + config.LAST_SLAT_HEIGHT
        }

        if (config.HAS_LAST_SLAT) {
            canvas.drawRoundRect(
                bottomLineRect,
                config.SLAT_RADIUS,
                config.SLAT_RADIUS,
                bottomLinePaint,
            )
        } else {
            // Without a drawn last slat, the rectangle collapses to a zero-height line at the last
            // slat's bottom, which is where drawThumb centers the thumb.
            bottomLineRect.run {
                top = slatRectList.last().bottom
                bottom = top
            }
        }
    }

    private fun drawThumb(canvas: Canvas) {
        if (config.HAS_LAST_SLAT) {
            return
        }

        thumbRect.run {
            // Centered horizontally on the bottom line: with the line at 0..100 and THUMB_WIDTH
            // 40, left = 100 - (100+40)/2 = 30. Centered vertically on the line's top edge.
            left =
                bottomLineRect.right - ((bottomLineRect.width() + config.THUMB_WIDTH) / 2f)
            top =
                bottomLineRect.top - ((config.THUMB_HEIGHT) / 2f)
            right = left + config.THUMB_WIDTH
            bottom = top + config.THUMB_HEIGHT
        }
        canvas.drawRoundRect(
            thumbRect,
            config.THUMB_RADIUS,
            config.THUMB_RADIUS,
            config.thumbPaint,
        )

        touchAreaThumbRect.run {
            // The touch target is the thumb grown by THUMB_TOUCH_AREA_MARGIN on every side;
            // onCustomTouchEvent passes it to targetedTouchEvent.
            left = thumbRect.left - config.THUMB_TOUCH_AREA_MARGIN
            top = thumbRect.top - config.THUMB_TOUCH_AREA_MARGIN
            right = thumbRect.right + config.THUMB_TOUCH_AREA_MARGIN
            bottom = thumbRect.bottom + config.THUMB_TOUCH_AREA_MARGIN
        }

        // SRC_IN tints both arrow bitmaps with IC_COLOR while keeping their shapes.
        iconPaint.colorFilter =
            PorterDuffColorFilter(
                config.IC_COLOR,
                PorterDuff.Mode.SRC_IN,
            )
        icThumbUpRect.run {
            left = (thumbRect.left + config.THUMB_ICON_OFFSET_X).toInt()
            top = (thumbRect.top + config.THUMB_ICON_OFFSET_Y).toInt()
            right = (left + config.THUMB_ICON_WIDTH).toInt()
            bottom = (top + config.THUMB_ICON_HEIGHT).toInt()
        }
        canvas.drawBitmap(
            config.IC_UP,
            null,
            icThumbUpRect,
            iconPaint,
        )

        icThumbDownRect.run {
            // The down icon mirrors the up icon: the same X offset, but measured from the thumb's
            // bottom edge instead of its top.
            left = (thumbRect.left + config.THUMB_ICON_OFFSET_X).toInt()
            bottom = (thumbRect.bottom - config.THUMB_ICON_OFFSET_Y).toInt()
            right = (left + config.THUMB_ICON_WIDTH).toInt()
            top = (bottom - config.THUMB_ICON_HEIGHT).toInt()
        }
        canvas.drawBitmap(
            config.IC_DOWN,
            null,
            icThumbDownRect,
            iconPaint,
        )
    }

    private fun getFrameLeftPosition(canvas: Canvas): Float =
        canvas.centerX() - config.FRAME_WIDTH / 2

    private fun getSlatLeftPosition(canvas: Canvas): Float =
        canvas.centerX() - config.SLAT_WIDTH / 2

    private fun getFrameTopPosition(canvas: Canvas): Float =
        canvas.centerY() - config.FRAME_HEIGHT / 2 +
            config.FRAME_VERTICAL_OFFSET

    /**
     * The clip area starts below the frame top by one spacing plus the last slat's height.
     */
    private fun getClipTopPosition(canvas: Canvas): Float =
        getFrameTopPosition(canvas) +
            config.SLAT_SPACING + config.LAST_SLAT_HEIGHT

    /**
     * Same value as getSlatLeftPosition, so the clip lines up with the slats horizontally.
     */
    private fun getClipLeftPosition(canvas: Canvas): Float =
        canvas.centerX() - config.SLAT_WIDTH / 2

    private fun getClipBottomPosition(canvas: Canvas): Float =
        getClipTopPosition(canvas) + getClipRectangleHeight()

    /**
     * Five slats, the four gaps between them, then the last slat's spacing and height; e.g. 20, 4,
     * 4 and 8 give 100+16+4+8 = 128.
     */
    private fun getClipRectangleHeight(): Float =
        SLAT_COUNT * config.SLAT_HEIGHT +
            (SLAT_COUNT - 1) * config.SLAT_SPACING +
            config.LAST_SLAT_SPACING + config.LAST_SLAT_HEIGHT
}
