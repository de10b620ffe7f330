/*
 * Pairs a sensor's device id with its type; the type is mutable.
 */
package de.zennetor.ui.devices.control

import de.telreren.core.model.sensors.SensorType

data class SensorInfo(
    val deviceId: Int,
    var sensorType: SensorType,
)
