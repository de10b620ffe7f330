/*
 * Marker type implemented by the blinds and camera settings classes.
 */
package de.zennetor.hpfoundation.modules.settings.devices

interface DeviceSettings
