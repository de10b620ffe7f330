/*
 * Immutable bundle of gateway details: the device identity, register status, platform type, and
 * plain version strings for the firmware and the DuoFern, X3D and Zigbee sticks.
 */
package de.telreren.core.model.gateway_management

data class ExtraHomePilotData(val deviceInfo: DeviceInfo,
                             val firmwareVersion: String,
                             val duoFernStickVersion: String,
                             val registerStatus: RegisterStatus,
                             val x3dStickVersion: String,
                             val platformType: HpPlatformType,
                             val zigbeeStickVersion: String)
