/*
 * Error for device types without settings support; its message carries the type number.
 */
package de.telreren.hpfoundation.modules.settings.devices

class NoDeviceSettingsDefinedError(deviceType: Int) : Throwable(
    "No settings defined for deviceType= " + deviceType
)
