package de.telreren.core.ui.controlview

/**
 * Model of the Actuator
 *
 * @param actuatorType The [ActuatorType].
 * @param controlType The [ControlType].
 * @param commonPosition The common position of the actuatorType.
 * @param deviceIds The IDs of the devices.
 * @param commonMin The common minimum value of the actuatorType.
 * @param commonMax The common maximum value of the actuatorType.
 */
open class ActuatorControlModel (
        val actuatorType : ActuatorType,
        val controlType : ControlType,
        var commonPosition: Int?,
        val deviceIds : List<Int>,
        val commonMin: Int? = null,
        val commonMax: Int? = null
) {

    /**
     * Copy [ActuatorControlModel] from given [ActuatorControlModel].
     * @param model The given [ActuatorControlModel] from which a new one should be copied.
     */
    constructor(model: ActuatorControlModel) : this(
            model.actuatorType,
            model.controlType,
            model.commonPosition,
            model.deviceIds,
            model.commonMin,
            model.commonMax
    )
}
