/*
 * Level-one detail blind control that writes the thumb's percentage above the frame. It only
 * reacts to touches inside the thumb's enlarged touch area. Its config leaves HAS_LAST_SLAT false,
 * so the frame draws the thumb and keeps that touch area updated.
 */
package de.zennetor.hpuikit.ui.controlview.blinds

import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.FormatUtils
import de.zennetor.hpuikit.ui.controlview.ControlMoveDirection

open class BlindDetailLevelOneView(context: Context) : BaseBlindControlView(context) {

    override var controlMoveDirection = ControlMoveDirection.CUSTOM

    override val config: BlindViewConfig = BlindDetailLevelOneViewConfig(context, resources)

    private val TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)
    private val TEXT_SIZE = context.resources.getDimension(R.dimen.detail_level_one_text_size)

    /**
     * Property initializers and init blocks run in declaration order, so TEXT_COLOR and TEXT_SIZE
     * are already set here.
     */
    init {
        initTextPaints(TEXT_COLOR, TEXT_SIZE)
    }

    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        drawCurrentValue(canvas, offsetY - TEXT_MARGIN, FormatUtils.formatPercentagePosition(blindControlFrame.position, context))
    }

        override fun onCustomTouchEvent(event: MotionEvent): Boolean {
        return targetedTouchEvent(event, blindControlFrame.touchAreaThumbRect, mayScrollContainer = true)
    }
}
