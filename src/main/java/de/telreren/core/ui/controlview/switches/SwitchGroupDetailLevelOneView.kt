/*
 * Group variant of the detail switch that draws its label at track top minus TEXT_MARGIN, like
 * SwitchDetailLevelOneView. When the model has no common position, the state is undefined and the
 * label shows the groups' undefined string instead of the empty text the base class stores.
 */
package de.telreren.core.ui.controlview.switches

import android.content.Context
import android.graphics.Canvas

import androidx.core.content.ContextCompat

import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.ControlMoveDirection

class SwitchGroupDetailLevelOneView(context: Context) : BaseSwitchControlView(context) {
    override val config = SwitchDetailLevelOneConfig(context)
    override var controlMoveDirection: ControlMoveDirection = ControlMoveDirection.CUSTOM

    private var TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)
    private val TEXT_SIZE = context.resources.getDimension(R.dimen.detail_level_one_text_size)

    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        val stateStr = if (switchState == SwitchState.UNDEFINED)
            context.getString(R.string.groups_details_state_undefined)
        else
            currentPositionText
        drawCurrentValue(canvas, offsetY - TEXT_MARGIN, stateStr)
    }

    init {
        initTextPaints(TEXT_COLOR, TEXT_SIZE)
    }
}
