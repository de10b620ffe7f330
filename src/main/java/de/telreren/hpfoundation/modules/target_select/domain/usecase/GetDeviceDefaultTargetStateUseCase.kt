/*
 * Derives a device's default target state from its current presentation item. Three separate
 * when-blocks choose the capability type, its value list and, for non-white colour lamps only, a
 * capability map. TargetState.from then combines the three. Each block tests the item's class in a
 * fixed order, so an item matching more than one type takes the first matching branch.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.core.common.extensions.loge
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.devices.presentation.ColorLightSupportingItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.presentation.ActiveColorType
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.BlindItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.DimmerItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.DoorItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.SwitchItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.ThermostatItem
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetState

import javax.inject.Inject

class GetDeviceDefaultTargetStateUseCase @Inject constructor(
    private val hueDataProvider: HueLampDataProvider,
) {
    operator fun invoke(item: DeviceItem): TargetState {
        val capabilityType = when {
            item is SwitchItem -> {
                // Only position 100 maps to on; any other position, including partial ones, maps
                // to off.
                if (item.position == 100) {
                    "TURN_ON_CMD"
                } else {
                    "TURN_OFF_CMD"
                }
            }
            item is BlindItem -> {
                // A present slat position selects the slat command, and the value list below then
                // carries both position and slat position.
                if (item.slatPosition != null) {
                    "GOTO_POS_SLAT_CMD"
                } else {
                    "GOTO_POS_CMD"
                }
            }
            item is DimmerItem || item is DoorItem -> "GOTO_POS_CMD"
            item is ThermostatItem -> {
                if (Device.isRoomThermostat(item.deviceNumber)) {
                    "CURR_TEMPERATURE_THRESH_CFG"
                } else {
                    "TARGET_TEMPERATURE_CFG"
                }
            }
            item is ColorLightSupportingItem -> {
                // Non-white colour lamps get a null type here; their state lives only in the
                // capabilities map built below.
                if (DeviceType.isWhiteLamp(item.deviceType)) "GOTO_POS_CMD" else null
            }
            else -> {
                // An unknown item type is logged together with an exception and yields a null type
                // instead of throwing.
                loge(
                    "Unmapped sceneTargetCapabilityType for device type: ${item.deviceType}",
                    IllegalArgumentException()
                )
                null
            }
        }

        val values = when {
            item is SwitchItem -> null
            item is BlindItem -> {
                // listOfNotNull drops a missing slat position. For example, position 40 with slat
                // 20 gives ["40", "20"], and position 40 alone gives ["40"].
                listOfNotNull(item.position, item.slatPosition)
                    .map { it.toString() }
            }
            item is DimmerItem -> listOf(item.position.toString())
            item is DoorItem -> listOf(item.position.toString())
            item is ThermostatItem -> {
                if (!Device.isRoomThermostat(item.deviceNumber)) {
                    // Integer division truncates, so position 215 gives "21". Room thermostats get
                    // no values.
                    listOf((item.position / 10).toString())
                } else {
                    null
                }
            }
            item is ColorLightSupportingItem && DeviceType.isWhiteLamp(item.deviceType) -> {
                listOf(item.brightness.toString())
            }
            else -> null
        }

        val capabilities = if (item is ColorLightSupportingItem && !DeviceType.isWhiteLamp(item.deviceType)) {
            val newCapabilities = hashMapOf<String, List<String>>()
            // Brightness is always stored under GOTO_POS_CMD, the same key
            // ExtractCombinedCapabilitiesUseCase pairs with the colour commands.
            newCapabilities["GOTO_POS_CMD"] = listOf(item.brightness.toString())

            // At most one colour entry is added, picked by the active colour type. If the matching
            // value is null or the type is neither, only brightness remains.
            when (
                hueDataProvider.getActiveColorType(
                    colorMode = item.colorMode,
                    colorTemperature = item.colorTemperature,
                    colorRgb = item.rgb
                )
            ) {
                ActiveColorType.TEMPERATURE -> {
                    item.colorTemperature?.let {
                        newCapabilities["SET_COLOR_TEMP_CMD"] = listOf(it.value.toString())
                    }
                }
                ActiveColorType.RGB -> {
                    item.rgb?.let {
                        newCapabilities["SET_RGB_CMD"] = listOf(it.value)
                    }
                }
                else -> Unit
            }

            newCapabilities
        } else {
            null
        }

        return TargetState.from(
            capabilityType = capabilityType,
            values = values,
            capabilities = capabilities,
        )
    }
}
