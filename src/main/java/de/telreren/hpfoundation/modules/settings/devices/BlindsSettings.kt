/*
 * Blinds-specific device settings, holding a single isAwning flag.
 */
package de.telreren.hpfoundation.modules.settings.devices

data class BlindsSettings(val isAwning: Boolean) : DeviceSettings
