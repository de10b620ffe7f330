/*
 * Group config that keeps the level-one dimensions but reads its own frame vertical offset
 * resource.
 */
package de.telreren.core.ui.controlview.blinds

import android.content.Context
import android.content.res.Resources
import de.telreren.core.ui.R

class BlindGroupDetailLevelOneViewConfig(context: Context, resources: Resources) :
    BlindDetailLevelOneViewConfig(context, resources) {
    override var FRAME_VERTICAL_OFFSET: Float = resources.getDimension(R.dimen.group_detail_level_1_blinds_frame_offset)
}
