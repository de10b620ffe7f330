/*
 * Describes one control applied to a group of devices, with an optional shared position and range.
 * The copy constructor passes the same deviceIds list reference.
 */
package de.zennetor.hpuikit.ui.controlview

open class ActuatorControlModel constructor(
    val actuatorType: ActuatorType,
    val controlType: ControlType,
    var commonPosition: Int?,
    val deviceIds: List<Int>,
    val commonMin: Int? = null,
    val commonMax: Int? = null
) {
    /**
     * Creates a shallow copy.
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
