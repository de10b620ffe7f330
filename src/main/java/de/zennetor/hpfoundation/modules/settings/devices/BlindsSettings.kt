/*
 * Holds the one blinds setting: whether the device is an awning.
 */
package de.zennetor.hpfoundation.modules.settings.devices

data class BlindsSettings(val isAwning: Boolean) : DeviceSettings
