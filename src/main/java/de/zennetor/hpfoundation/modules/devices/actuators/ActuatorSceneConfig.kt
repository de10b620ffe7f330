/*
 * Holds one actuator's per-scene settings as an immutable value, with nullable position, color and
 * threshold fields, and looks up threshold values by id.
 */
package de.zennetor.hpfoundation.modules.devices.actuators

import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor

/**
 * Scene-specific actuator settings (position, color temperature, color, threshold values).
 */
data class ActuatorSceneConfig(
    val deviceType: Int,
    val capabilities: List<String>,
    val posMin: Int?,
    val posMax: Int?,
    val posCurr: Int?,
    val posSlat: Int?,
    val colorTemperature: TemperatureColor?,
    val colorRgb: RgbColor?,
    val thresholds: List<ActuatorV5Api.ThresholdV5>?
) {
    /**
     * Returns the value of the first threshold whose id matches, or null when thresholds is null
     * or nothing matches; e.g. with ids 1→40 and 2→70, asking 2 gives 70.
     */
    fun getThresholdValue(thresholdNumber: Int): Int? {
        return thresholds?.find { it.id == thresholdNumber }?.value
    }
}
