package de.telreren.core.ui.controlview.doors

import android.content.Context
import android.content.res.Resources
import de.telreren.core.ui.R

/**
 * Configuration for the Detail Level One group door view.
 */
class DoorGroupDetailLevelOneConfig(context: Context, resources: Resources) : DoorDetailLevelOneConfig(context, resources) {

    /**
     * Only the vertical frame offset differs; every other value is inherited from
     * DoorDetailLevelOneConfig.
     */
    override var FRAME_VERTICAL_OFFSET: Float = resources.getDimension(R.dimen.group_detail_level_one_door_frame_offset)
}
