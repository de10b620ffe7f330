/*
 * Abstract base for blind control views that hands drawing and movement to a BlindFrameView. The
 * provider is injected through the application's Dagger injector, and the frame is built from it
 * using the subclass's config. onDraw works out where the frame starts vertically, lets the
 * subclass draw its status above that point, then passes the offset and view state to the frame
 * and draws it. increase and decrease move the frame, copy its new position into the control model
 * and clear the neutral flag.
 */
package de.telreren.core.ui.controlview.blinds

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import dagger.android.support.DaggerApplication
import de.telreren.core.ui.controlview.BaseControlView
import de.telreren.core.ui.controlview.BlindsControlModel
import javax.inject.Inject

abstract class BaseBlindControlView(context: Context) : BaseControlView(context) {

    @Inject
    lateinit var blindFrameViewProvider: BlindFrameViewProvider

    /**
     * Lazy, so the frame is built on first use, after init has injected the provider and after the
     * subclass has assigned config, which the base constructor cannot yet read.
     */
    protected val blindControlFrame: BlindFrameView by lazy {
        blindFrameViewProvider.provide(context, config)
    }

    init {
        (context.applicationContext as DaggerApplication).androidInjector()
            .inject(this)
    }

    abstract val config: BlindViewConfig

    protected val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        // Centres the frame plus padding vertically, shifted by the offset; for example height
        // 400, frame 200, padding 20 and offset 40 give (400 - 200 - 20 + 40) / 2 = 110.
        val frameStartY =
            (height - config.FRAME_HEIGHT - config.FRAME_PADDING + config.FRAME_VERTICAL_OFFSET) / 2
        onDrawStatus(canvas, frameStartY)
        blindControlFrame.offsetY = frameStartY
        blindControlFrame.state = viewState
        blindControlFrame.draw(canvas)
    }

    abstract fun onDrawStatus(canvas: Canvas, offsetY: Float)

    override fun onDirectControlModelSet() {
        blindControlFrame.initThumbPosition(controlModel.commonPosition)
        // The cast throws if the model is not a BlindsControlModel; a null slat position becomes
        // 0.
        blindControlFrame.slatPosition = (controlModel as BlindsControlModel).slatPosition ?: 0
        invalidate()
    }

    override fun increase(distance: Float) {
        blindControlFrame.moveDown(distance)
        controlModel.commonPosition =
            blindControlFrame.getCurrentPosition()
        blindControlFrame.isInNeutralState = false
        invalidate()
    }

    override fun decrease(distance: Float) {
        blindControlFrame.moveUp(distance)
        controlModel.commonPosition =
            blindControlFrame.getCurrentPosition()
        blindControlFrame.isInNeutralState = false
        invalidate()
    }

}
