/*
 * Single-device switch that keeps the status label on. It passes the current on or off text to the
 * base class's drawCurrentValue at a y of track top minus TEXT_MARGIN, and that text is empty
 * while the state is undefined. Its text paints are set up in init from the primary surface colour
 * and the detail text size.
 */
package de.telreren.core.ui.controlview.switches

import android.content.Context
import android.graphics.Canvas

import androidx.core.content.ContextCompat

import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.ControlMoveDirection

class SwitchDetailLevelOneView(context: Context) : BaseSwitchControlView(context) {
    override val config = SwitchDetailLevelOneConfig(context)
    override var controlMoveDirection: ControlMoveDirection = ControlMoveDirection.CUSTOM

    private var TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)
    private val TEXT_SIZE = context.resources.getDimension(R.dimen.detail_level_one_text_size)

    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        drawCurrentValue(canvas, offsetY - TEXT_MARGIN, currentPositionText)
    }

    init {
        initTextPaints(TEXT_COLOR, TEXT_SIZE)
    }
}
