/*
 * Awning view configuration for the group view. It overrides only the frame vertical offset, which
 * it reads from a group-specific dimension resource.
 */
package de.telreren.core.ui.controlview.awnings

import android.content.Context
import android.content.res.Resources

import de.telreren.core.ui.R

class AwningGroupDetailLevelOneViewConfig(context: Context, resources: Resources) :
        AwningViewConfig(context, resources) {

    override var FRAME_VERTICAL_OFFSET: Float =
            resources.getDimension(R.dimen.group_detail_level_1_awnings_frame_offset)
}
