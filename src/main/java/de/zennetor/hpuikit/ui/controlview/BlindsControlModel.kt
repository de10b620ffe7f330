/*
 * Actuator model for blinds; only isAwning == true makes BaseControlView build awning views.
 */
package de.zennetor.hpuikit.ui.controlview

class BlindsControlModel(
    actuatorModel: ActuatorControlModel,
    /**
     * Optional properties
     */
    var slatPosition: Int? = null,

    var isAwning: Boolean? = null
) : ActuatorControlModel(actuatorModel)
