/*
 * Holds the scene configuration of one actuator in a single immutable value.
 */
package de.telreren.hpfoundation.modules.devices.actuators

import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor

/**
 * deviceType and capabilities are required, while every position, color and threshold field may be
 * null.
 */
data class ActuatorSceneConfig(val deviceType: Int, val capabilities: List<String>, val posMin: Int?, val posMax: Int?,
 val posCurr: Int?, val posSlat: Int?, val colorTemperature: TemperatureColor?,
val colorRgb: RgbColor?, val thresholds: List<ActuatorV5Api.ThresholdV5>?)
