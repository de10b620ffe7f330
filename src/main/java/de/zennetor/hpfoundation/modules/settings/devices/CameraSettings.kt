/*
 * Holds the one camera setting: whether video is high quality.
 */
package de.zennetor.hpfoundation.modules.settings.devices

data class CameraSettings(val isHighQualityVideo: Boolean) : DeviceSettings
