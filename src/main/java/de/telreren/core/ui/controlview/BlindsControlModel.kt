package de.telreren.core.ui.controlview

/**
 * Model of the BlindsControl
 *
 * @param slatPosition The slat Position.
 * @param isAwning Information about whether the blinds are awnings.
 */
class BlindsControlModel(
        actuatorModel: ActuatorControlModel,
        var slatPosition: Int?,
        var isAwning: Boolean? = null,
) : ActuatorControlModel(actuatorModel)
