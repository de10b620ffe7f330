/*
 * Group variant of the level-one blind control that swaps in a group config. While the frame is
 * neutral, meaning the group has no shared position, it shows an undefined-state text instead of a
 * percentage. Because the frame is created lazily, it is built with this group config.
 */
package de.zennetor.hpuikit.ui.controlview.blinds

import android.content.Context
import android.graphics.Canvas

import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.FormatUtils

class BlindGroupDetailLevelOneView(context: Context) : BlindDetailLevelOneView(context) {

    override val config: BlindViewConfig = BlindGroupDetailLevelOneViewConfig(context, resources)

    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        drawCurrentValue(canvas, offsetY - TEXT_MARGIN,
                when(blindControlFrame.isInNeutralState) {
                    true -> context.getString(R.string.groups_details_state_undefined)
                    false -> FormatUtils.formatPercentagePosition(blindControlFrame.position, context)
                }
        )
    }
}
