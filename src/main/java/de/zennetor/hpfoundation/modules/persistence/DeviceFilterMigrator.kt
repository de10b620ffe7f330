package de.zennetor.hpfoundation.modules.persistence

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.devices.DeviceFilter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceFilterMigrator @Inject constructor() {
    /**
     * Null maps to ALL. "ZIGBEE" and "HUE" are checked before valueOf and map to DIMMERS.
     */
    fun migrateValueIfNeeded(filter: String?): DeviceFilter {
        return when {
            // Migrate old deprecated filter types
            filter == "ZIGBEE" || filter == "HUE" -> DeviceFilter.DIMMERS

            // No filter stored
            filter == null -> DeviceFilter.ALL

            // Try parsing the filter string, default to ALL filter if parsing fails
            else -> try {
                // valueOf is case-sensitive, so "dimmers" or "" throws and falls through to ALL.
                DeviceFilter.valueOf(filter)
            } catch (throwable: Throwable) {
                loge(
                    className = this@DeviceFilterMigrator,
                    message = "Failed to parse filter= $filter, unsupported type! Defaulting to ALL",
                    throwable
                )
                DeviceFilter.ALL
            }
        }
    }
}
