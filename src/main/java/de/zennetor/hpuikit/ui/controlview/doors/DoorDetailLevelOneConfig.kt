/*
 * Door config without a last slat, taking frame height, frame vertical offset and last-slat height
 * from detail-level-one dimension resources.
 */
package de.zennetor.hpuikit.ui.controlview.doors

import android.content.Context
import android.content.res.Resources
import de.zennetor.hpuikit.R

open class DoorDetailLevelOneConfig(
        val context: Context,
        val resources: Resources,
) : DoorViewConfig(context, resources) {

    /**
     * Subclass property initializers run after the DoorViewConfig constructor, so the base class
     * fields are already loaded when these are read.
     */
    override val HAS_LAST_SLAT = false

    /**
     * Zero spacing stays zero when onAdjustSize multiplies it.
     */
    override var LAST_SLAT_SPACING: Float = 0f
    override var FRAME_HEIGHT: Float = this.resources.getDimension(R.dimen.detail_level_one_door_frame_height)
    override var FRAME_VERTICAL_OFFSET: Float = this.resources.getDimension(R.dimen.detail_level_one_door_frame_offset)
    override var LAST_SLAT_HEIGHT: Float = this.resources.getDimension(R.dimen.detail_level_one_door_last_item_height)
}
