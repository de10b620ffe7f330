/*
 * Uses the same generic switch dimensions as SwitchDetailLevelOneConfig, but turns the status
 * label off and centres the switch vertically. Values are resolved to pixels once, at
 * construction, from the given context's resources.
 */
package de.telreren.core.ui.controlview.switches

import android.content.Context

import de.telreren.core.ui.R

class HueWhiteLampSwitchDetailLevelOneConfig(val context: Context) : SwitchViewConfig {
    override val TRACK_WIDTH =
        context.resources.getDimension(R.dimen.direct_control_switch_track_width)
    override val TRACK_HEIGHT = context.resources.getDimension(R.dimen.direct_control_switch_height)
    override val THUMB_WIDTH = context.resources.getDimension(R.dimen.direct_control_switch_thumb_width)
    override val ICON_SIZE = context.resources.getDimension(R.dimen.direct_control_switch_icon_size).toInt()
    override val IS_BOTTOM_ALIGNED: Boolean = false
    override val SHOW_STATUS: Boolean = false
}
