/*
 * Draws the status text for a dimmer group. When the group state is DIFFERENT it draws an
 * undefined-state string; otherwise it draws the common position formatted as a percentage, placed
 * TEXT_MARGIN above the given offset.
 */
package de.zennetor.hpuikit.ui.controlview.dimmers

import android.content.Context
import android.graphics.Canvas

import androidx.core.content.ContextCompat

import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.FormatUtils
import de.zennetor.hpuikit.ui.controlview.ControlMoveDirection
import de.zennetor.hpuikit.ui.controlview.GroupState

class DimmerGroupDetailLevelOneView(context: Context) : BaseDimmerControlView(context) {

    override val config = DimmerGroupDetailLevelOneConfig(context)
    override var controlMoveDirection = ControlMoveDirection.CUSTOM
    private val textColor = ContextCompat.getColor(context, R.color.on_surface_primary)
    private var textSize = context.resources.getDimension(R.dimen.detail_level_one_text_size)

    /**
     * Property initializers run in declaration order before this block, so textColor and textSize
     * are already set when the text paints are created.
     */
    init {
        initTextPaints(textColor, textSize)
    }

    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        val text = if (viewState == GroupState.DIFFERENT) {
            context.getString(R.string.groups_details_state_undefined)
        } else {
            FormatUtils.formatPercentagePosition(controlModel.commonPosition!!, context)
        }

        drawCurrentValue(canvas, offsetY - TEXT_MARGIN, text)
    }
}
