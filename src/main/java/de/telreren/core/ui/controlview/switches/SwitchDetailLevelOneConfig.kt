/*
 * Generic switch sizes with the track centred vertically and the status label on, so
 * BaseSwitchControlView calls onDrawStatus. Both SwitchDetailLevelOneView and
 * SwitchGroupDetailLevelOneView build their config from it.
 */
package de.telreren.core.ui.controlview.switches

import android.content.Context

import de.telreren.core.ui.R

class SwitchDetailLevelOneConfig(val context: Context) : SwitchViewConfig {
    override val TRACK_WIDTH =
        context.resources.getDimension(R.dimen.direct_control_switch_track_width)
    override val TRACK_HEIGHT = context.resources.getDimension(R.dimen.direct_control_switch_height)
    override val THUMB_WIDTH =
        context.resources.getDimension(R.dimen.direct_control_switch_thumb_width)
    override val ICON_SIZE =
        context.resources.getDimension(R.dimen.direct_control_switch_icon_size).toInt()
    override val IS_BOTTOM_ALIGNED: Boolean = false
    override val SHOW_STATUS: Boolean = true
}
