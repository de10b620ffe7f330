/*
 * Group variant of the detail-level-one door. It uses the group config, whose frame vertical
 * offset comes from a group-specific dimension, and it shows the position as a percentage unless
 * the group is neutral.
 */
package de.telreren.core.ui.controlview.doors

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.ControlMoveDirection

/**
 * Detail Level One group door view class.
 */
class DoorGroupDetailLevelOneView(context: Context) : BaseDoorControlView(context) {

    override var controlMoveDirection = ControlMoveDirection.CUSTOM
    override var config: DoorGroupDetailLevelOneConfig = DoorGroupDetailLevelOneConfig(context, resources)

    private val TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)
    private val TEXT_SIZE = context.resources.getDimension(R.dimen.detail_level_one_text_size)

    init {
        initTextPaints(TEXT_COLOR, TEXT_SIZE)
    }

    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        // When isInNeutralState holds, the localized undefined-state string replaces the
        // percentage, and both branches draw at the same spot.
        val text = if (isInNeutralState) {
            context.getString(R.string.groups_details_state_undefined)
        } else {
            FormatUtils.formatPercentagePosition(position)
        }
        drawCurrentValue(canvas, offsetY - TEXT_MARGIN, text)
    }

    override fun onResetConfig() {
        // Rebuilding the config restores the unscaled resource dimensions, including the group
        // frame offset.
        config = DoorGroupDetailLevelOneConfig(context, resources)
    }
}
