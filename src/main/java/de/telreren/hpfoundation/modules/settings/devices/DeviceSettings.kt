package de.telreren.hpfoundation.modules.settings.devices

/**
 * Use to add type-specific settings features of a device
 */
interface DeviceSettings
