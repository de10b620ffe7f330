/*
 * Detail-level-one door config that reads frame height, vertical offset and last-slat height from
 * dimension resources, with no last slat and no spacing before it.
 */
package de.telreren.core.ui.controlview.doors

import android.content.Context
import android.content.res.Resources

import de.telreren.core.ui.R

open class DoorDetailLevelOneConfig(
    val context: Context,
    val resources: Resources,
) : DoorViewConfig(context, resources) {
    override var FRAME_HEIGHT: Float =
        resources.getDimension(R.dimen.detail_level_one_door_frame_height)
    override var FRAME_VERTICAL_OFFSET: Float =
        resources.getDimension(R.dimen.detail_level_one_door_frame_offset)
    override var LAST_SLAT_HEIGHT: Float =
        resources.getDimension(R.dimen.detail_level_one_door_last_item_height)

    /**
     * With this false, the bottom line collapses onto the last slat's bottom edge and the drag
     * thumb is drawn there.
     */
    override val HAS_LAST_SLAT: Boolean = false
    override var LAST_SLAT_SPACING: Float = 0f
}
