package de.telreren.core.usecase.device_management

import de.telreren.core.model.devices.PairingDevice

/**
 * Matching ignores case here, unlike the exact lookup in the icon-set map.
 */
private fun PairingDevice.isEnvironmentSensorNeedingDefaults(): Boolean {
    return deviceNumber.equals("32000064_S", true) ||
            deviceNumber.equals("10771001_S", true)
}
