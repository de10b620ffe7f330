/*
 * Blind config for detail level one. It reads slat width and the frame's height, width and
 * vertical offset from level-one dimension resources, and sets HAS_LAST_SLAT to false.
 */
package de.telreren.core.ui.controlview.blinds

import android.content.Context
import android.content.res.Resources
import de.telreren.core.ui.R

open class BlindDetailLevelOneViewConfig(val context: Context, val resources: Resources) :
    BlindViewConfig(context, resources) {

    override var SLAT_WIDTH = resources.getDimension(R.dimen.detail_level_1_blinds_slat_width)
    override var FRAME_HEIGHT: Float = resources.getDimension(R.dimen.detail_level_1_blinds_frame_height)
    override var FRAME_WIDTH: Float = resources.getDimension(R.dimen.detail_level_1_blinds_frame_width)
    override var FRAME_VERTICAL_OFFSET: Float = resources.getDimension(R.dimen.detail_level_1_blinds_frame_offset)
    override var HAS_LAST_SLAT: Boolean = false
}
