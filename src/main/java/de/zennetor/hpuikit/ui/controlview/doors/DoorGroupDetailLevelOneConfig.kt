/*
 * Same as the detail-level-one door config, except that the frame vertical offset comes from the
 * group dimension resource.
 */
package de.zennetor.hpuikit.ui.controlview.doors

import android.content.Context
import android.content.res.Resources
import de.zennetor.hpuikit.R

class DoorGroupDetailLevelOneConfig(
        context: Context,
        resources: Resources,
) : DoorDetailLevelOneConfig(context, resources) {
    override var FRAME_VERTICAL_OFFSET: Float = this.resources.getDimension(R.dimen.group_detail_level_one_door_frame_offset)
}
