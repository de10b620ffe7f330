package de.zennetor.ui.target_select.presentation

import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.hpfoundation.modules.target_select.domain.model.getCapabilityValues
import de.telreren.hpfoundation.modules.target_select.domain.model.isCapabilitiesSelected

/**
 * Delegates to isCapabilitiesSelected with the RGB command paired with GOTO_POS_CMD.
 */
fun TargetConfigurationFragment.TargetConfigFragmentState.isRgbColorSelectedAsTarget(): Boolean =
    isCapabilitiesSelected(listOf("SET_RGB_CMD", "GOTO_POS_CMD"))

fun TargetConfigurationFragment.TargetConfigFragmentState.isTemperatureColorSelectedAsTarget(): Boolean =
    isCapabilitiesSelected(listOf("SET_COLOR_TEMP_CMD", "GOTO_POS_CMD"))

/**
 * Only the first SET_RGB_CMD value is used. The result is null when that capability has no values.
 */
fun TargetConfigurationFragment.TargetConfigFragmentState.selectedRgbColor(): RgbColor? =
    this.selectedTargetState
        .getCapabilityValues("SET_RGB_CMD")
        .getOrNull(0)
        ?.let {
            rgbColor(it)
        }

fun TargetConfigurationFragment.TargetConfigFragmentState.selectedTemperatureColor(): TemperatureColor? =
    this.selectedTargetState
        .getCapabilityValues("SET_COLOR_TEMP_CMD")
        .getOrNull(0)
        ?.let {
            // The first value is converted with toInt() before it becomes a temperature colour.
            temperatureColor(it.toInt())
        }

fun TargetConfigurationFragment.TargetConfigFragmentState.isCapabilitiesSelected(
    capabilities: List<String>
) = selectedTargetState.isCapabilitiesSelected(capabilities)
