package de.telreren.hpfoundation.modules.devices.actuators

/**
 * Null for an empty list or unknown id; with duplicates, the first wins.
 */
fun List<ActuatorV5Api.ThresholdV5>.getThresholdValue(thresholdNumber: Int): Int? {
    return this.firstOrNull { it.id == thresholdNumber }?.value
}
