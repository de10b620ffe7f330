package de.telreren.core.ui.controlview.hue

import android.content.Context

import de.telreren.core.model.hue.presentation.ActiveColorType
import de.telreren.core.ui.controlview.ControlMoveDirection
import de.telreren.core.ui.controlview.switches.BaseSwitchControlView
import de.telreren.core.ui.controlview.switches.HueLampSwitchDetailLevelOneConfig
import de.telreren.core.ui.controlview.switches.HueWhiteLampSwitchDetailLevelOneConfig
import de.telreren.core.ui.controlview.switches.SwitchViewConfig

/**
 * The on/off switch of a Hue lamp's detail view. Beside the brightness slider of a white lamp it
 * is centred; beside a colour picker it takes the Hue sizes and sits at the bottom.
 */
class HueLampSwitchDetailLevelOneView(context: Context, activeColorType: ActiveColorType?) : BaseSwitchControlView(context) {

    override val config: SwitchViewConfig =
        if (activeColorType == ActiveColorType.BRIGHTNESS) HueWhiteLampSwitchDetailLevelOneConfig(context)
        else HueLampSwitchDetailLevelOneConfig(context)

    override var controlMoveDirection: ControlMoveDirection = ControlMoveDirection.CUSTOM
}
