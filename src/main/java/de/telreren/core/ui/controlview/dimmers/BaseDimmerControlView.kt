/*
 * Draws a dimmer as a slide bar with an icon on each side and feeds user input back into the
 * control model. The concrete bar comes from an injected provider and is created lazily. Before
 * every draw, the view pushes its current offsets, viewState and config into the bar. increase and
 * decrease move the thumb and copy its position into the model, a newly set model places the
 * thumb, and each of these ends with invalidate.
 */
package de.telreren.core.ui.controlview.dimmers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.view.MotionEvent

import dagger.android.support.DaggerApplication

import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.BaseControlView

import javax.inject.Inject

abstract class BaseDimmerControlView(context: Context) : BaseControlView(context) {

    @Inject
    lateinit var dimmerControlSliderBarViewProvider: DimmerControlSliderBarViewProvider

    /**
     * This block must stay above the DIMMER_CONTROL_ fields. Kotlin runs initializers in
     * declaration order, and those fields touch the lazy bar, which needs the provider set by this
     * injection.
     */
    init {
        (context.applicationContext as DaggerApplication).androidInjector().inject(this)
    }


    private val dimmerControlSlideBarView: DimmerControlSlideBarView by lazy {
        dimmerControlSliderBarViewProvider.provide(context)
    }

    private val icOnRect = Rect()
    private val icOffRect = Rect()
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    abstract val config: DimmerViewConfig

    /**
     * Read once at construction, so the bar size stays fixed for this view's lifetime.
     */
    private val DIMMER_CONTROL_WIDTH = dimmerControlSlideBarView.controlSlideBarWidth
    private val DIMMER_CONTROL_HEIGHT = dimmerControlSlideBarView.controlSlideBarHeight

    private val ICON_SIZE = context.resources.getDimension(R.dimen.direct_control_dimmer_icon_size)
    private val ICON_HORIZONTAL_MARGIN = context.resources.getDimension(R.dimen.direct_control_dimmer_icon_horizontal_margin)
    private val ICON_VERTICAL_MARGIN = context.resources.getDimension(R.dimen.direct_control_dimmer_icon_vertical_margin)


    private val NEUTRAL_POSITION = 50f

    override fun onDraw(canvas: Canvas) {
        // Centers the bar horizontally: a width of 300 and a bar width of 100 give offsetX 100.
        val offsetX = (width - DIMMER_CONTROL_WIDTH) / 2f
        val offsetY: Float

        if (config.IS_VERTICALLY_CENTERED) {
            offsetY = (height - DIMMER_CONTROL_HEIGHT) / 2f
        } else if (config.IS_TOP_ALIGNED) {
            offsetY = 0f
        } else {
            // Leaves room above the bar for the percentage text: the height of "0%" in
            // bigTextPaint plus TEXT_MARGIN.
            bigTextPaint.getTextBounds("0%", 0, 2, currentValueTextRect)
            offsetY = currentValueTextRect.height() + TEXT_MARGIN
        }

        drawIcons(canvas, offsetX, offsetY)

        // Set on every frame so the bar always draws with the latest offsets, state and config.
        dimmerControlSlideBarView.offsetX = offsetX
        dimmerControlSlideBarView.offsetY = offsetY
        dimmerControlSlideBarView.state = viewState
        dimmerControlSlideBarView.config = config
        dimmerControlSlideBarView.draw(canvas)

        if (config.SHOW_STATUS) {
            onDrawStatus(canvas, offsetY)
        }
    }

    /**
     * IC_BRIGHT goes to the right of the bar and IC_DARK to the left, each ICON_SIZE square, with
     * ICON_VERTICAL_MARGIN as the side gap. With offsetX 100, bar width 100, gap 10 and size 24,
     * the right icon spans x 210 to 234, with coordinates truncated by toInt.
     */
    private fun drawIcons(canvas: Canvas, offsetX : Float, offsetY: Float) {
        icOffRect.left = (offsetX + DIMMER_CONTROL_WIDTH + ICON_VERTICAL_MARGIN).toInt()
        icOffRect.right = (icOffRect.left + ICON_SIZE).toInt()
        icOffRect.top = (offsetY + ICON_HORIZONTAL_MARGIN).toInt()
        icOffRect.bottom = (icOffRect.top + ICON_SIZE).toInt()
        canvas.drawBitmap(config.IC_BRIGHT, null, icOffRect, null)

        // SRC_IN keeps the icon's shape but fills it entirely with IC_LIGHT_COLOR, and only the
        // left icon gets this tint.
        iconPaint.colorFilter = PorterDuffColorFilter(config.IC_LIGHT_COLOR, PorterDuff.Mode.SRC_IN)
        icOnRect.right = (offsetX - ICON_VERTICAL_MARGIN).toInt()
        icOnRect.left = (icOnRect.right - ICON_SIZE).toInt()
        icOnRect.top = (offsetY + ICON_HORIZONTAL_MARGIN).toInt()
        icOnRect.bottom = (icOnRect.top + ICON_SIZE).toInt()
        canvas.drawBitmap(config.IC_DARK, null, icOnRect, iconPaint)
    }

    override fun onDirectControlModelSet() {
        // A model without a position starts the thumb at 50.
        dimmerControlSlideBarView.initThumbPosition(controlModel.commonPosition?.toFloat() ?: NEUTRAL_POSITION)
        invalidate()
    }

    override fun increase(distance: Float) {
        dimmerControlSlideBarView.moveUp(distance)
        // Copies the bar's position back so the model matches what is drawn.
        controlModel.commonPosition = dimmerControlSlideBarView.currentPosition
        invalidate()
    }

    override fun decrease(distance: Float) {
        dimmerControlSlideBarView.moveDown(distance)
        controlModel.commonPosition = dimmerControlSlideBarView.currentPosition
        invalidate()
    }

    override fun onCustomTouchEvent(event: MotionEvent): Boolean {
        return targetedTouchEvent(event, dimmerControlSlideBarView.draggableThumbArea)
    }

    /**
     * Empty hook for subclasses, called only when SHOW_STATUS is set and given the same offsetY as
     * the bar.
     */
    open fun onDrawStatus(canvas: Canvas, offsetY: Float) {}
}
