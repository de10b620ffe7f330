package de.telreren.hpfoundation.modules.devices.configuration.data

import de.telreren.core.model.deviceconfig.DeviceCapabilities
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Emits the capabilities of the device to the provided flow.
 *
 * This function updates the state of the device capabilities flow with the new capabilities.
 *
 * @param deviceCapabilities The capabilities of the device to be emitted.
 */
internal suspend fun emitDeviceCapabilities(
    flow: MutableStateFlow<DeviceCapabilities>,
    deviceCapabilities: DeviceCapabilities
) {
    // On a MutableStateFlow this never suspends, and a value equal to the current one is not
    // delivered to collectors again.
    flow.emit(deviceCapabilities)
}
