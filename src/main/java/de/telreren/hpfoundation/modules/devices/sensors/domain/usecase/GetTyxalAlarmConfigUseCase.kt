/*
 * Turns the device capability stream of a TYXAL+ alarm into a stream of TyxalAlarmConfig. execute
 * maps each emitted DeviceCapabilities and, once it finds a parsable alarm mode, fills in the
 * alarm state, zones and error log types through the three parse helpers. The helpers only read
 * raw string values by key and never touch the repository, so they can be tested on a hand-built
 * DeviceCapabilities. Missing or malformed values are logged and dropped (zones), or become false
 * or an absent entry, so only a missing alarm mode makes a whole emission null.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.usecase

import androidx.annotation.VisibleForTesting
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.deviceconfig.DeviceCapabilities
import de.telreren.core.model.sensors.TyxalAlarmMode
import de.telreren.core.model.sensors.TyxalAlarmState
import de.telreren.core.model.sensors.isAlarmActive
import de.telreren.hpfoundation.modules.capability.domain.model.Capabilities
import de.telreren.hpfoundation.modules.devices.configuration.domain.repository.DeviceConfigurationRepository
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmConfig
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmErrorLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmZone
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmZoneStatus
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Use case for getting the configuration representation and up to date state of the TYXAL+ Alarm.
 */
class GetTyxalAlarmConfigUseCase @Inject constructor(
    private val repositoriesFactory: SetupAwareRepositoriesFactory,
) {
    /**
     * Resolved from the factory on every access rather than stored, so each execute call asks the
     * factory for the current repository.
     */
    private val deviceConfigRepository: DeviceConfigurationRepository
        get() = repositoriesFactory.getRepo<DeviceConfigurationRepository>(DeviceConfigurationRepository::class)

    /**
     * Emits null both when the repository emits no config and when the config lacks a parsable
     * ALARM_MODE_CFG; otherwise the emitted config's name falls back to an empty string.
     */
    fun execute(deviceId: Int): Flow<TyxalAlarmConfig?> {
        return deviceConfigRepository.getDeviceCapabilities(deviceId).map { deviceConfig ->
            deviceConfig?.let {
                val alarmMode = it.getValueRaw("ALARM_MODE_CFG")?.let { alarmMode -> TyxalAlarmMode.fromString(alarmMode) }

                // We need at least parsable alarm mode to treat the device config as valid (with the business logic)
                alarmMode?.let { mode ->
                    TyxalAlarmConfig(
                        id = deviceId,
                        name = it.getValueRaw("NAME_DEVICE_LOC") ?: "",
                        isAlarmActive = parseAlarmState(it),
                        alarmMode = mode,
                        zones = parseZones(it),
                        errorLogTypesPresent = parseErrorLogTypes(it)
                    )
                } ?: run {
                    loge("Config for alarm ID= $deviceId doesn't contain proper value for ALARM_MODE_CFG")
                    null
                }
            }
        }
    }

    @VisibleForTesting
    internal fun parseAlarmState(config: DeviceCapabilities): Boolean {
        val alarmState = config.getValueRaw("ALARM_STATE_EVT")?.let {
            TyxalAlarmState.fromString(it)
        }
        // Active if ALARM_SOS_EVT reads as true (only case-insensitive "true" counts; other text
        // or a missing key gives false) or the parsed ALARM_STATE_EVT, which is null when the key
        // is absent, reports active.
        return config.getValueRaw("ALARM_SOS_EVT")?.toBoolean() ?: false
                || alarmState.isAlarmActive()
    }

    @VisibleForTesting
    internal fun parseZones(alarmConfig: DeviceCapabilities): List<TyxalAlarmZone> {
        // Holds null for each skipped zone; filterNotNull at the end drops them while keeping the
        // order of ALARM_ZONES_CFG.
        val zones = mutableListOf<TyxalAlarmZone?>()
        // A missing ALARM_ZONES_CFG leaves the list empty, so an empty zone list is returned.
        alarmConfig.getNestedCapabilities("ALARM_ZONES_CFG")?.forEach { zoneConfig ->
            val zone = zoneConfig.getValueRaw("ALARM_ZONE_ID_CFG")?.let { idString ->
                val id = idString.toInt()
                // The zone state is read from the top-level alarm config under a key built from
                // the zone ID, not from the nested zoneConfig; e.g. ALARM_ZONE_ID_CFG "3" reads
                // Capabilities.ZONE_STATE_CFG(3).
                val state = alarmConfig.getValueRaw(Capabilities.ZONE_STATE_CFG(id))?.let {
                    TyxalAlarmZoneStatus.fromString(it)
                }
                state?.let {
                    TyxalAlarmZone(
                        id = id,
                        name = zoneConfig.getValueRaw("ALARM_ZONE_NAMESTD_CFG"),
                        status = it
                    )
                } ?: run {
                    loge("Detected zoneConfig of ID= $id which doesn't contain proper value for ${
                        Capabilities.ZONE_STATE_CFG(
                            id
                        )
                    }, skipping zone...")
                    null
                }
            } ?: run {
                loge("Detected zoneConfig which doesn't contain proper value for ALARM_ZONE_ID_CFG, skipping zone...")
                null
            }
            zones.add(zone)
        }
        return zones.filterNotNull()
    }

    @VisibleForTesting
    internal fun parseErrorLogTypes(alarmConfig: DeviceCapabilities): List<TyxalAlarmErrorLogType> {
        val logTypes = mutableListOf<TyxalAlarmErrorLogType>()

        // If any of these eight flags is true, they all collapse into a single CURRENT_DEFECTS
        // entry.
        val currentDefects = listOf(
            "SYST_BATTERY_DEFECT_EVT",
            "SYST_SUPERVISION_DEFECT_EVT",
            "SYST_SECTOR_DEFECT_EVT",
            "SYST_TECHNICAL_DEFECT_EVT",
            "VIDEO_LINK_DEFECT_EVT",
            "REMOTE_SURVEY_DEFECT_EVT",
            "SIM_DEFECT_EVT",
            "NETWORK_DEFECT_EVT"
        ).any {
            alarmConfig.getValueRaw(it)?.toBoolean() == true
        }

        val gotUnackedEvent = alarmConfig.getValueRaw("UNACKED_EVENT_EVT")?.toBoolean()
            ?: false
        val gotInactiveProduct = alarmConfig.getValueRaw("INACTIVE_PRODUCT_EVT")
            ?.toBoolean() ?: false
        val gotAutoprotection = alarmConfig.getValueRaw("SYST_AUTO_PROTECT_EVT")
            ?.toBoolean() ?: false

        // Entries are appended in a fixed order that does not depend on the read order above; e.g.
        // only SIM_DEFECT_EVT and UNACKED_EVENT_EVT true gives [CURRENT_DEFECTS, UNACKED_EVENTS].
        if (currentDefects) {
            logTypes.add(TyxalAlarmErrorLogType.CURRENT_DEFECTS)
        }
        if (gotUnackedEvent) {
            logTypes.add(TyxalAlarmErrorLogType.UNACKED_EVENTS)
        }
        if (gotAutoprotection) {
            logTypes.add(TyxalAlarmErrorLogType.AUTOPROTECTION)
        }
        if (gotInactiveProduct) {
            logTypes.add(TyxalAlarmErrorLogType.INACTIVE_PRODUCTS)
        }

        // Returns a copy typed as a read-only List, so callers cannot add to the list built here.
        return logTypes.toList()
    }
}
