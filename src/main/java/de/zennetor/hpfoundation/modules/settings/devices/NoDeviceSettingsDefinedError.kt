/*
 * Error a settings Maybe signals when the device type has no settings.
 */
package de.zennetor.hpfoundation.modules.settings.devices

class NoDeviceSettingsDefinedError(deviceType: Int) : Throwable("No settings defined for deviceType= $deviceType")
