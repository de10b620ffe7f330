package de.telreren.core.ui.controlview.awnings

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent

import de.telreren.core.ui.controlview.BaseControlView
import de.telreren.core.ui.extensions.centerX

/**
 * Common awning states and attributes shared by the awning control views
 */
abstract class BaseAwningControlView(context: Context) : BaseControlView(context) {

    abstract val config: AwningViewConfig
    /**
     * Middle of the 0..100 range, used when the model has no position.
     */
    private val NEUTRAL_POSITION = 50

    /**Has the current position been set to the neutral [NEUTRAL_POSITION] because the control model has no position */
    protected var isInNeutralState: Boolean = false
    /** size of the current position range in from 0 to 100, measured in pixels */
    protected var positionRange: Float = 0F
    /** The end position at the max thumb position, measured in pixels */
    protected var maxThumbPosition: Float = 0F
    /** The end position at the min thumb position, measured in pixels */
    protected var minThumbPosition: Float = 0F

    /** The current position of the awning, ranging from 0 to 100 */
    protected var position: Int = -1


    /** The current y-position of the guide, measured in pixels */
    private var currentPositionGuide: Float = 0F
    /** The current position of the thumb, ranging from [minThumbPosition] to [maxThumbPosition] measured in pixels */
    private var currentThumbPosition: Float = 0F

    /** count of stripes */
    private var stripeCount = 6

    /** frame rect for window */
    private val windowFrameRect = RectF()

    /** frame rect for roll */
    private val rollFrameRect = RectF()

    /** position of the movement guide */
    private val guideFrameRect = Rect()

    /** background for stripes */
    private val stripesBackgroundRect = Rect()

    /**
     * Defining the stripes
     * always has a length of [stripeCount]
     */
    private val stripes: MutableList<Stripe> = mutableListOf()
    /** rects of the stripe ends */
    private val stripeEndRectList = mutableListOf<RectF>()
    /** rounded rects of the stripe ends */
    private val stripeEndRoundedRectList = mutableListOf<RectF>()
    private val stripePathList = mutableListOf<Path>()

    private val touchAreaThumbRect = RectF()
    private val thumbRect = RectF()
    private val icThumbUpRect = Rect()
    private val icThumbDownRect = Rect()

    private var framePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private var stripeEndPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeWidth = 0F
    }

    private val iconPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)


    init {
        // One path and two end rects per stripe, created once and reused by every draw. The draw
        // loop indexes these lists up to stripeCount, so it must not grow after this runs.
        for (index in 0 until stripeCount) {
            stripePathList.add(Path())

            stripeEndRectList.add(RectF())
            stripeEndRoundedRectList.add(RectF())
        }
    }

    override fun onDirectControlModelSet() {
        // reset the current position
        position = controlModel.commonPosition ?: NEUTRAL_POSITION
        // define if the view is rendered without any command issued
        isInNeutralState = controlModel.commonPosition == null
        // Maps the 0..100 position onto pixels. With positionRange 200, minThumbPosition 40 and
        // position 50 this gives 200 / 100 * 50 + 40 = 140. While positionRange is still 0, the
        // thumb sits at minThumbPosition.
        currentThumbPosition =
            positionRange / 100 * position + minThumbPosition
        invalidate()
    }

    /**
     * Inverse of the mapping above, truncated toward zero: a thumb at 141.9 gives (101.9 * 100 /
     * 200) = 50.95, which becomes 50. It expects positionRange to be above zero.
     */
    private fun getCurrentPosition() =
        ((currentThumbPosition - minThumbPosition) * 100 / positionRange).toInt()

    override fun onDraw(canvas: Canvas) {
        val remainingHeight = canvas.height - config.WINDOW_FRAME_HEIGHT
        val offsetY = (remainingHeight + config.FRAME_VERTICAL_OFFSET) / 2

        val color = if (isInNeutralState) {
            config.COLOR_NEUTRAL
        } else {
            config.COLOR_ACTIVE
        }
        framePaint.color = color
        framePaint.strokeWidth = config.FRAME_STROKE_WIDTH

        stripeEndPaint.color = color

        // Order matters. The window frame and guide rect are placed from rollFrameRect, so the
        // roll frame must be computed first. The guide rect and currentPositionGuide must be set
        // before the background and the stripes use them.
        onDrawStatus(canvas, offsetY)
        drawRollFrame(canvas, offsetY)
        drawWindowFrame(canvas)
        // calculate the guide rectangle
        calculateGuideRect()
        // Thumb positions are stored relative to offsetY. Adding offsetY gives the canvas y that
        // the background, stripe ends and thumb follow.
        currentPositionGuide = currentThumbPosition + offsetY
        drawStripesBackground(canvas)
        // loop through all stripes
        for (index in 0 until stripeCount) {
            // draw the stripe end (0 is the first stripe)
            drawStripeEnd(canvas, index)
            // calculate all corner positions of each stripe
            calculateStripePosition(index)
            // draw all stripes
            drawStripe(canvas, index)
        }
        drawThumb(canvas)
    }

    abstract fun onDrawStatus(canvas: Canvas, offsetY: Float)

    private fun drawRollFrame(canvas: Canvas, offsetY: Float) {
        // calculate
        if (rollFrameRect.isEmpty) {
            // Computed only while empty, so the first draw fixes the rect. Later draws reuse it
            // even if offsetY or the canvas size changes.
            rollFrameRect.apply {
                left = canvas.centerX() - config.ROLL_FRAME_WIDTH / 2
                top = offsetY
                right = canvas.centerX() + config.ROLL_FRAME_WIDTH / 2
                bottom = top + config.ROLL_FRAME_HEIGHT
            }
        }
        canvas.drawRoundRect(
            rollFrameRect,
            config.FRAME_RADIUS,
            config.FRAME_RADIUS,
            framePaint
        )
    }

    private fun drawWindowFrame(canvas: Canvas) {
        // calculate
        if (windowFrameRect.isEmpty) {
            windowFrameRect.apply {
                left = canvas.centerX() - config.WINDOW_FRAME_WIDTH / 2
                // Hangs below the roll frame, so rollFrameRect must already be computed.
                top = rollFrameRect.bottom + config.ROLL_BOTTOM_MARGIN
                right =
                    canvas.centerX() + config.WINDOW_FRAME_WIDTH / 2
                bottom = top + config.WINDOW_FRAME_HEIGHT
            }
        }

        canvas.drawRoundRect(
            windowFrameRect,
            config.FRAME_RADIUS,
            config.FRAME_RADIUS,
            framePaint
        )
    }

    private fun calculateGuideRect() {
        // calculate
        if (guideFrameRect.isEmpty) {
            guideFrameRect.apply {
                // Half the stroke lies outside the roll rect, so this starts at the stroke's outer
                // edge plus the first margin.
                left =
                    (rollFrameRect.left - config.FRAME_STROKE_WIDTH / 2 + config.STRIPE_END_FIRST_MARGIN).toInt()
                top = (rollFrameRect.bottom + config.FRAME_STROKE_WIDTH / 2).toInt()
                // Reads the left and top just assigned in this block, so they must be set first.
                right = (guideFrameRect.left + config.GUIDE_WIDTH).toInt()
                bottom = (guideFrameRect.top + config.GUIDE_HEIGHT).toInt()
            }
        }
    }

    private fun drawStripesBackground(canvas: Canvas) {
        stripesBackgroundRect.apply {
            left = (guideFrameRect.left + config.STRIPE_END_WIDTH).toInt()
            top = guideFrameRect.top
            right = (left + config.ROLL_FRAME_WIDTH).toInt()
            // The background grows downward with the thumb.
            bottom = (currentPositionGuide + config.STRIPE_END_TOTAL_HEIGHT).toInt()
        }
        canvas.drawRect(stripesBackgroundRect, config.stripesBackgroundPaint)
    }

    /**
     * Draws the end of a stripe as a rectangle and a rounded rectangle below it
     */
    private fun drawStripeEnd(canvas: Canvas, index: Int) {
        // The first stripe end slides across the guide with the position, in integer maths: a
        // width of 150 at position 33 gives 150 * 33 / 100 = 49.
        val stripeEndLeft = if (index == 0) {
            (guideFrameRect.left + guideFrameRect.width() * position / 100).toFloat()
        } else {
            // Each later end is chained to the previous end's right edge, so ends must be computed
            // in index order.
            stripeEndRectList[index - 1].right + config.STRIPE_END_MARGIN
        }
        // calculate Rect
        stripeEndRectList[index].apply {
            top = currentPositionGuide
            bottom = top + config.STRIPE_END_HEIGHT
            left = stripeEndLeft
            right = left + config.STRIPE_END_WIDTH
        }
        // calculate Rounded Rect
        stripeEndRoundedRectList[index].apply {
            // Shifted down by FRAME_RADIUS so the square rect covers the rounded top corners. Only
            // the lower corners look rounded while FRAME_RADIUS is at most STRIPE_END_HEIGHT.
            top = currentPositionGuide + config.FRAME_RADIUS
            bottom = top + config.STRIPE_END_HEIGHT
            left = stripeEndLeft
            right = left + config.STRIPE_END_WIDTH
        }
        // draw circle like parts
        canvas.drawRoundRect(stripeEndRectList[index], 0F, 0F, stripeEndPaint)
        canvas.drawRoundRect(
            stripeEndRoundedRectList[index],
            config.FRAME_RADIUS,
            config.FRAME_RADIUS,
            stripeEndPaint
        )
    }

    private fun calculateStripePosition(index: Int) {

        val stripeTopStart = if (index == 0) {
            // Cleared at index 0 so the list holds exactly one stripe per index each frame. Later
            // indexes read stripes[index - 1].
            stripes.clear()
            guideFrameRect.left.toFloat()
        } else {
            stripes[index - 1].rightTop + config.STRIPE_END_MARGIN
        }
        // A quadrilateral whose top edge stays fixed along the guide top. Its bottom edge follows
        // the moving stripe end, stopping STRIPE_END_GAP above it, so the stripes slant as the
        // position changes.
        val stripe = Stripe(
            guideFrameRect.top.toFloat(),
            stripeEndRectList[index].top - config.STRIPE_END_GAP,
            stripeTopStart,
            stripeTopStart + config.STRIPE_END_WIDTH,
            stripeEndRectList[index].left,
            stripeEndRectList[index].left + config.STRIPE_END_WIDTH
        )
        stripes.add(stripe)
    }

    /**
     * Draw the stripe with stripeEndPaint
     */
    private fun drawStripe(canvas: Canvas, index: Int) {
        val stripePosition = stripes[index]
        val path = stripePathList[index]
        // build the stripe outline
        path.apply {
            fillType = Path.FillType.EVEN_ODD
            reset()
            moveTo(stripePosition.leftTop, stripePosition.top)
            lineTo(stripePosition.rightTop, stripePosition.top)
            lineTo(stripePosition.rightBottom, stripePosition.bottom)
            lineTo(stripePosition.leftBottom, stripePosition.bottom)
            close()
        }
        canvas.drawPath(path, stripeEndPaint)
    }

    /**
     * Drawing the slider with icons inside
     */
    private fun drawThumb(canvas: Canvas) {
        thumbRect.apply {
            // Equals the roll centre minus half the thumb width. A roll from 100 to 300 with thumb
            // width 60 gives 300 - 130 = 170.
            left =
                (rollFrameRect.right - (rollFrameRect.width() + config.THUMB_WIDTH) / 2)
            top = currentPositionGuide - config.THUMB_HEIGHT / 2
            right = left + config.THUMB_WIDTH
            bottom = top + config.THUMB_HEIGHT
        }

        // draw an slider base
        canvas.drawRoundRect(
            thumbRect,
            config.THUMB_RADIUS,
            config.THUMB_RADIUS,
            config.thumbPaint
        )

        // Recomputed on every draw so touches follow the drawn thumb. It stays empty until the
        // first draw.
        touchAreaThumbRect.apply {
            left = thumbRect.left - config.THUMB_TOUCH_AREA_MARGIN
            top = thumbRect.top - config.THUMB_TOUCH_AREA_MARGIN
            right = thumbRect.right + config.THUMB_TOUCH_AREA_MARGIN
            bottom = thumbRect.bottom + config.THUMB_TOUCH_AREA_MARGIN
        }

        // SRC_IN tints the icon pixels with IC_COLOR and keeps their alpha.
        iconPaint.colorFilter = PorterDuffColorFilter(config.IC_COLOR, PorterDuff.Mode.SRC_IN)

        // draw an up icon as a bitmap
        icThumbUpRect.apply {
            left = (thumbRect.left + config.THUMB_ICON_OFFSET_X).toInt()
            top = (thumbRect.top + config.THUMB_ICON_OFFSET_Y).toInt()
            right = (left + config.THUMB_ICON_WIDTH).toInt()
            bottom = (top + config.THUMB_ICON_HEIGHT).toInt()
        }
        canvas.drawBitmap(config.IC_UP, null, icThumbUpRect, iconPaint)

        // draw a down icon as a bitmap
        icThumbDownRect.apply {
            left = (thumbRect.left + config.THUMB_ICON_OFFSET_X).toInt()
            // The down icon mirrors the up icon, measured from the thumb's bottom.
            bottom = (thumbRect.bottom - config.THUMB_ICON_OFFSET_Y).toInt()
            right = (left + config.THUMB_ICON_WIDTH).toInt()
            top = (bottom - config.THUMB_ICON_HEIGHT).toInt()
        }
        canvas.drawBitmap(config.IC_DOWN, null, icThumbDownRect, iconPaint)
    }

    /**
     * The distance is in pixels. The thumb is clamped to minThumbPosition..maxThumbPosition before
     * the position is derived from it.
     */
    private fun recalculateThumbPosition(distance: Float) {
        currentThumbPosition += distance
        // check if the thumb is moved past the min / max
        when {
            currentThumbPosition > maxThumbPosition -> currentThumbPosition =
                maxThumbPosition
            currentThumbPosition < minThumbPosition -> currentThumbPosition =
                minThumbPosition
        }
        position = getCurrentPosition()
    }

    override fun increase(distance: Float) {
        recalculateThumbPosition(distance)
        // Any drag writes the position back to the model and leaves the neutral state.
        controlModel.commonPosition = getCurrentPosition()
        isInNeutralState = false
        invalidate()
    }

    override fun decrease(distance: Float) {
        recalculateThumbPosition(-distance)
        controlModel.commonPosition = getCurrentPosition()
        isInNeutralState = false
        invalidate()
    }

    override fun onCustomTouchEvent(event: MotionEvent): Boolean =
        // mind the touch area is only around the thumb
        targetedTouchEvent(event, touchAreaThumbRect, true)
}
