/*
 * Abstract base for blind controls that draws a status area above a BlindFrameView and turns
 * increase/decrease gestures into thumb moves. onDraw computes a vertical margin, lets the
 * subclass draw its status there, then passes that offset and the group state to the frame before
 * drawing it. Each move updates the frame first and then copies its percentage into
 * controlModel.commonPosition.
 */
package de.zennetor.hpuikit.ui.controlview.blinds

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import de.zennetor.hpuikit.ui.controlview.BaseControlView
import de.zennetor.hpuikit.ui.controlview.BlindsControlModel

abstract class BaseBlindControlView(context: Context) : BaseControlView(context) {

    abstract val config: BlindViewConfig

    /**
     * This is lazy because config is an abstract property that subclasses override, and its value
     * is not yet set while this base constructor runs.
     */
    protected val blindControlFrame: BlindFrameView by lazy { BlindFrameView(context, config) }

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        // This is half the spare height left after the frame and its padding, shifted by the
        // offset. For example, height 400, frame 200, padding 40 and offset 20 give 90.
        val verticalMargin = ((height - config.FRAME_HEIGHT - config.FRAME_PADDING) + config.FRAME_VERTICAL_OFFSET) / 2

        onDrawStatus(canvas, verticalMargin)

        blindControlFrame.offsetY = verticalMargin
        blindControlFrame.state = viewState
        blindControlFrame.draw(canvas)
    }

    abstract fun onDrawStatus(canvas: Canvas, offsetY: Float)

    override fun onDirectControlModelSet() {
        blindControlFrame.initThumbPosition(controlModel.commonPosition)
        blindControlFrame.slatPosition = (controlModel as BlindsControlModel).slatPosition ?: 0
        invalidate()
    }

    override fun increase(distance: Float) {
        // Increase moves the thumb down, because a larger y maps to a higher percentage.
        blindControlFrame.moveDown(distance)
        controlModel.commonPosition = blindControlFrame.currentPosition
        blindControlFrame.isInNeutralState = false
        invalidate()
    }

    override fun decrease(distance: Float) {
        blindControlFrame.moveUp(distance)
        controlModel.commonPosition = blindControlFrame.currentPosition
        blindControlFrame.isInNeutralState = false
        invalidate()
    }
}
