package de.telreren.hpfoundation.modules.persistence

import de.telreren.core.common.extensions.loge
import de.telreren.core.model.devices.domain.DeviceFilter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Wrapper to handle filter values that may change in future versions.
 */
@Singleton
class DeviceFilterMigrator @Inject constructor() {

    /**
     * Checks if the given filter value needs to be migrated and then migrate it if so.
     * The old values ZIGBEE and HUE are migrated to `DeviceFilter.DIMMERS`, null or unknown values
     * fall back to `DeviceFilter.ALL`.
     */
    fun migrateValueIfNeeded(filter: String?): DeviceFilter {
        // Checked before valueOf, so these legacy names always map to DIMMERS.
        return if (filter == "ZIGBEE" || filter == "HUE") {
            DeviceFilter.DIMMERS
        } else if (filter == null) {
            // first time parsing
            DeviceFilter.ALL
        } else {
            // valueOf is case-sensitive and throws for any name that is not a DeviceFilter
            // constant. That case is logged and mapped to ALL instead of failing.
            try {
                DeviceFilter.valueOf(filter)
            } catch (e: Throwable) {
                loge(this, "Failed to parse filter= $filter, unsupported type! Defaulting to ALL", e)
                DeviceFilter.ALL
            }
        }
    }
}
