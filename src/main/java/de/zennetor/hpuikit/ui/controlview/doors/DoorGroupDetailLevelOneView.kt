/*
 * Detail-level-one door control for a group. It draws either the position as a percentage or an
 * undefined-state label when the group is in its neutral state. The text goes TEXT_MARGIN above
 * the given offset. It uses the group config, which differs from the single-door config only in
 * its frame offset, and it rebuilds that config on reset.
 */
package de.zennetor.hpuikit.ui.controlview.doors

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.FormatUtils
import de.zennetor.hpuikit.ui.controlview.ControlMoveDirection

class DoorGroupDetailLevelOneView(context: Context) : BaseDoorControlView(context) {

    override var config: DoorGroupDetailLevelOneConfig = DoorGroupDetailLevelOneConfig(context, resources)

    override var controlMoveDirection = ControlMoveDirection.CUSTOM
    private val TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)
    private val TEXT_SIZE = context.resources.getDimension(R.dimen.detail_level_one_text_size)

    init {
        initTextPaints(TEXT_COLOR, TEXT_SIZE)
    }

    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        // A neutral state takes precedence, so the percentage is shown only when isInNeutralState
        // is false.
        val valueText = when {
            isInNeutralState -> context.getString(R.string.groups_details_state_undefined)
            else -> FormatUtils.formatPercentagePosition(position, context)
        }
        drawCurrentValue(canvas, offsetY - TEXT_MARGIN, valueText)
    }

    override fun onResetConfig() {
        // A new instance drops any in-place scaling done by onAdjustSize on the old one.
        config = DoorGroupDetailLevelOneConfig(context, resources)
    }
}
