/*
 * Level-one sizing for the blind frame. It reads the frame and slat sizes from level-1 dimensions
 * and turns off the last-slat flag.
 */
package de.zennetor.hpuikit.ui.controlview.blinds

import android.content.Context
import android.content.res.Resources

import de.zennetor.hpuikit.R

open class BlindDetailLevelOneViewConfig(
    val context: Context,
    val resources: Resources
) : BlindViewConfig(context, resources) {

    /**
     * False keeps drawThumb active, and with it the thumb's touch area.
     */
    override var HAS_LAST_SLAT: Boolean = false

    override var FRAME_HEIGHT = resources.getDimension(R.dimen.detail_level_1_blinds_frame_height)
    override var FRAME_WIDTH = resources.getDimension(R.dimen.detail_level_1_blinds_frame_width)
    override var FRAME_VERTICAL_OFFSET = resources.getDimension(R.dimen.detail_level_1_blinds_frame_offset)
    override var SLAT_WIDTH = resources.getDimension(R.dimen.detail_level_1_blinds_slat_width)
}
