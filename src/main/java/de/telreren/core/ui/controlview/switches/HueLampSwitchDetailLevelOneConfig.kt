/*
 * Supplies Hue-specific dimension resources for the switch and puts it at the bottom of the view
 * with no status label. Each value is resolved to pixels once, when the config is built, and
 * ICON_SIZE is truncated to whole pixels.
 */
package de.telreren.core.ui.controlview.switches

import android.content.Context

import de.telreren.core.ui.R

class HueLampSwitchDetailLevelOneConfig(val context: Context) : SwitchViewConfig {
    override val TRACK_WIDTH =
        context.resources.getDimension(R.dimen.direct_control_hue_switch_track_width)
    override val TRACK_HEIGHT =
        context.resources.getDimension(R.dimen.direct_control_hue_switch_height)
    override val THUMB_WIDTH =
        context.resources.getDimension(R.dimen.direct_control_hue_switch_thumb_width)
    override val ICON_SIZE =
        context.resources.getDimension(R.dimen.direct_control_hue_switch_icon_size).toInt()
    override val SHOW_STATUS: Boolean = false
    override val IS_BOTTOM_ALIGNED: Boolean = true
}
