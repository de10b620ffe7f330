package de.telreren.core.ui.controlview.hue

import android.content.Context

import de.telreren.core.ui.controlview.ControlMoveDirection
import de.telreren.core.ui.controlview.dimmers.BaseDimmerControlView
import de.telreren.core.ui.controlview.dimmers.HueLampDimmerDetailLevelOneConfig

/**
 * The brightness slider of a Hue lamp's detail view: top aligned, without the value text.
 */
class HueLampDimmerDetailLevelOneView(context: Context) : BaseDimmerControlView(context) {

    override val config = HueLampDimmerDetailLevelOneConfig(context)

    override var controlMoveDirection: ControlMoveDirection = ControlMoveDirection.CUSTOM
}
