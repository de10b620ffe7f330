/*
 * Shared awning config whose only change is the frame's vertical offset, read from the
 * single-awning detail dimension.
 */
package de.zennetor.hpuikit.ui.controlview.awnings

import android.content.Context
import android.content.res.Resources

import de.zennetor.hpuikit.R

class AwningDetailLevelOneViewConfig(context: Context, resources: Resources) :
    AwningViewConfig(context, resources) {
    override var FRAME_VERTICAL_OFFSET = resources.getDimension(R.dimen.detail_level_1_awnings_frame_offset)
}
