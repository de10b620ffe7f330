/*
 * Awning view configuration that differs from its parent only in the frame vertical offset, read
 * from a single-view dimension resource.
 */
package de.telreren.core.ui.controlview.awnings

import android.content.Context
import android.content.res.Resources

import de.telreren.core.ui.R

class AwningDetailLevelOneViewConfig(
        context: Context,
        resources: Resources
) : AwningViewConfig(context, resources) {

    override var FRAME_VERTICAL_OFFSET: Float =
            resources.getDimension(R.dimen.detail_level_1_awnings_frame_offset)
}
