package de.telreren.hpfoundation.modules.devices.configuration.data

import de.telreren.core.model.deviceconfig.DeviceCapabilities
import de.telreren.core.model.deviceconfig.DeviceCapability
import de.telreren.core.model.deviceconfig.DeviceConfigAutomation
import de.telreren.core.model.deviceconfig.DeviceConfigScene

val DeviceConfigurationV5Api.DeviceConfigResponseV5.asDeviceCapabilities: DeviceCapabilities
    get() = DeviceCapabilities(
        capabilities = this.capabilities.map {
            DeviceCapability(
                name = it.name,
                value = it.value,
                minValue = it.minValue,
                maxValue = it.maxValue,
                stepSize = it.stepSize,
                nestedConfig = it.nestedConfig?.map { it.asDeviceCapabilities },
            )
        },
        scenes = this.scenes?.map {
            DeviceConfigScene(it.id, it.name, it.description)
        } ?: emptyList(),
        automations = this.automation?.map { DeviceConfigAutomation(it.id) } ?: emptyList()
    )

val DeviceConfigurationV5Api.CapabilityUpdateResponseV5.isOk get() = errorCode == 0

/**
 * Exact, case-sensitive match; errorCode is not checked.
 */
val DeviceConfigurationV5Api.CapabilityUpdateResponseV5.isDenied get() = errorDescription == "DENIED"

val DeviceConfigurationV5Api.DeviceCapabilitiesResponseV5.isOk get() = errorCode == 0

val DeviceConfigurationV5Api.TyxalAlarmEventLogsResponse.isOK get() = errorCode == 0

/**
 * Exactly one of accessCode and event.product must be set. When both or neither are present,
 * neither this nor isDeviceOriginatedLog is true.
 */
val DeviceConfigurationV5Api.TyxalAlarmEventLogHistoryValuesResponse.isUserOriginatedLog get() = event?.accessCode != null && event.product == null

val DeviceConfigurationV5Api.TyxalAlarmEventLogHistoryValuesResponse.isDeviceOriginatedLog get() = event?.product != null && event.accessCode == null

/**
 * These two checks read the top-level product, not event.product. Without a product, neither
 * holds.
 */
val DeviceConfigurationV5Api.TyxalAlarmEventLogHistoryValuesResponse.isDeviceWithNoDefectsLog get() = product != null && defects == null

val DeviceConfigurationV5Api.TyxalAlarmEventLogHistoryValuesResponse.isDeviceWithDefectsLog get() = product != null && defects != null

/**
 * The custom name wins over the standard one. Unlike the zone variant, a missing name becomes an
 * empty string, not null.
 */
val DeviceConfigurationV5Api.TyxalAlarmProductLogResponse?.name get() = this?.nameCustom ?: this?.nameStd ?: ""

val DeviceConfigurationV5Api.TyxalAlarmEventZoneLogResponse?.name get() = this?.nameCustom ?: this?.nameStd
