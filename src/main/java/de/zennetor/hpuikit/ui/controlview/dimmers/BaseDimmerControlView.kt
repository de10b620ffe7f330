/*
 * Draws a dimmer made of a stepped slide bar with an icon on each side, and maps button presses
 * and touches onto the bar's thumb. It holds a DimmerControlSlideBarView only as a drawing helper.
 * On every frame it gives that helper the offsets, the group state and the subclass's config, and
 * has it draw onto this view's canvas. increase and decrease move the bar's thumb, and the bar's
 * resulting percentage is written back to controlModel.commonPosition. Subclasses supply the
 * config and may draw a status through onDrawStatus.
 */
package de.zennetor.hpuikit.ui.controlview.dimmers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.view.MotionEvent
import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.controlview.BaseControlView

abstract class BaseDimmerControlView(context: Context) : BaseControlView(context) {

    /**
     * This view is never attached as a child; it only computes geometry and paints onto this
     * view's canvas. Reading its size below means it is created during construction.
     */
    private val dimmerControlSlideBarView by lazy { DimmerControlSlideBarView(context) }

    abstract val config: DimmerViewConfig

    private val icOnRect: Rect = Rect()
    private val icOffRect: Rect = Rect()

    protected val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val iconPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val DIMMER_CONTROL_WIDTH = dimmerControlSlideBarView.controlSlideBarWidth
    private val DIMMER_CONTROL_HEIGHT = dimmerControlSlideBarView.controlSlideBarHeight

    private val ICON_SIZE = context.resources.getDimension(R.dimen.direct_control_dimmer_icon_size)
    private val ICON_HORIZONTAL_MARGIN = context.resources.getDimension(R.dimen.direct_control_dimmer_icon_horizontal_margin)
    private val ICON_VERTICAL_MARGIN = context.resources.getDimension(R.dimen.direct_control_dimmer_icon_vertical_margin)

    /**
     * Percentage used when the model has no position, which puts the thumb in the middle of the
     * track.
     */
    private val NEUTRAL_POSITION = 50f

    override fun onDraw(canvas: Canvas) {
        // Centres the bar horizontally; for example, a width of 600 and a bar width of 400 give
        // offsetX 100.
        val offsetX = (width - DIMMER_CONTROL_WIDTH) / 2
        val offsetY = when {
            config.IS_VERTICALLY_CENTERED -> (height - DIMMER_CONTROL_HEIGHT) / 2
            config.IS_TOP_ALIGNED -> 0f
            else -> {
                bigTextPaint.getTextBounds("0%", 0, 2, currentValueTextRect)
                TEXT_MARGIN + currentValueTextRect.height()
            }
        }

        // These must be assigned before draw, because config is lateinit in the bar and the bar
        // reads the offsets and state while drawing.
        dimmerControlSlideBarView.offsetX = offsetX
        dimmerControlSlideBarView.offsetY = offsetY
        dimmerControlSlideBarView.state = viewState
        dimmerControlSlideBarView.config = config
        dimmerControlSlideBarView.draw(canvas)

        drawIcons(canvas, offsetX, offsetY)

        if (config.SHOW_STATUS) {
            onDrawStatus(canvas, offsetY)
        }
    }

    private fun drawIcons(canvas: Canvas, offsetX: Float, offsetY: Float) {
        // IC_BRIGHT sits to the right of the bar and IC_DARK to its left. Both are ICON_SIZE
        // square and start one margin below the track top.
        icOffRect.left = (offsetX + DIMMER_CONTROL_WIDTH + ICON_VERTICAL_MARGIN).toInt()
        icOffRect.right = (icOffRect.left + ICON_SIZE).toInt()
        icOffRect.top = (offsetY + ICON_HORIZONTAL_MARGIN).toInt()
        icOffRect.bottom = (icOffRect.top + ICON_SIZE).toInt()
        canvas.drawBitmap(config.IC_BRIGHT, null, icOffRect, null)

        // SRC_IN keeps the bitmap's alpha and fills it with IC_LIGHT_COLOR, so only the dark icon
        // is tinted.
        iconPaint.colorFilter = PorterDuffColorFilter(config.IC_LIGHT_COLOR, PorterDuff.Mode.SRC_IN)
        icOnRect.right = (offsetX - ICON_VERTICAL_MARGIN).toInt()
        icOnRect.left = (icOnRect.right - ICON_SIZE).toInt()
        icOnRect.top = (offsetY + ICON_HORIZONTAL_MARGIN).toInt()
        icOnRect.bottom = (icOnRect.top + ICON_SIZE).toInt()
        canvas.drawBitmap(config.IC_DARK, null, icOnRect, iconPaint)
    }

    override fun onDirectControlModelSet() {
        dimmerControlSlideBarView.initThumbPosition(controlModel.commonPosition?.toFloat()
                ?: NEUTRAL_POSITION)
        invalidate()
    }

    open fun onDrawStatus(canvas: Canvas, offsetY: Float) {}

    override fun increase(distance: Float) {
        dimmerControlSlideBarView.moveUp(distance)
        // The bar clamps the move to its track. The stored value is the bar's truncated
        // percentage, not the raw distance.
        controlModel.commonPosition = dimmerControlSlideBarView.currentPosition
        invalidate()
    }

    override fun decrease(distance: Float) {
        dimmerControlSlideBarView.moveDown(distance)
        controlModel.commonPosition = dimmerControlSlideBarView.currentPosition
        invalidate()
    }

    /**
     * Touches count only inside the thumb area that the bar computed during its last draw.
     */
    override fun onCustomTouchEvent(event: MotionEvent) =
            targetedTouchEvent(event, dimmerControlSlideBarView.draggableThumbArea)
}
