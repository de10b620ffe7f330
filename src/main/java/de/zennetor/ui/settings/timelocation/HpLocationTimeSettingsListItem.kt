/*
 * Defines the row types of the location and time settings list and builds their order from a
 * LocationDateDTO. Header rows carry a string resource id. Value rows carry either text or an enum
 * that selects which value the row shows. createList returns the full sectioned layout only when
 * both twilight and location data exist and otherwise falls back to a short date, time and time
 * zone list.
 */
package de.zennetor.ui.settings.timelocation

import androidx.annotation.StringRes

import de.zennetor.R
import de.telreren.hpfoundation.modules.settings.SettingsTimeApi

sealed interface HpLocationTimeSettingsListItem {

    class HeaderDTO(@StringRes val titleRes: Int) : HpLocationTimeSettingsListItem
    object SeparatorDTO : HpLocationTimeSettingsListItem
    class TwilightDTO(@StringRes val titleRes: Int, val status: String) : HpLocationTimeSettingsListItem
    /**
     * Carries no coordinate itself, and its type tells the row whether to show longitude or
     * latitude.
     */
    class LocationDTO(
        @StringRes val titleRes: Int,
        val type: LocValType
    ) : HpLocationTimeSettingsListItem

    class TimeZoneDTO(@StringRes val titleRes: Int, val value: String) : HpLocationTimeSettingsListItem
    class DateTimeDTO(
        @StringRes val titleRes: Int,
        val type: DateTimeValType
    ) : HpLocationTimeSettingsListItem

    enum class LocValType {
        LATITUDE,
        LONGITUDE
    }

    enum class DateTimeValType {
        DATE,
        TIME
    }

    companion object {
        fun createList(data: LocationDateDTO): List<HpLocationTimeSettingsListItem> {
            // Both must be present, so having only one of them still yields the short list; the
            // null checks also smart-cast twilight for the property reads below.
            return if (data.twilight != null && data.location != null) {
                // This full list has 12 rows in three sections: twilight times, then location and
                // time zone, then time and date, each section after the first preceded by a
                // SeparatorDTO.
                mutableListOf<HpLocationTimeSettingsListItem>().apply {
                    add(HeaderDTO(R.string.settings_location_header_astro_calculations))
                    add(TwilightDTO(R.string.settings_location_title_dawn, data.twilight.dawnFormatted))
                    add(TwilightDTO(R.string.settings_location_title_dusk, data.twilight.duskFormatted))

                    add(SeparatorDTO)

                    add(HeaderDTO(R.string.settings_location_header_location))
                    add(LocationDTO(R.string.settings_location_title_longitude, LocValType.LONGITUDE))
                    add(LocationDTO(R.string.settings_location_title_latitude, LocValType.LATITUDE))
                    add(TimeZoneDTO(R.string.settings_location_title_timezone, data.timezone.timezone))

                    add(SeparatorDTO)

                    add(HeaderDTO(R.string.settings_location_header_timedate))
                    add(DateTimeDTO(R.string.settings_location_title_time, DateTimeValType.TIME))
                    add(DateTimeDTO(R.string.settings_location_title_date, DateTimeValType.DATE))
                }
            } else {
                createBridgeList(data.timezone)
            }
        }

        /**
         * This list has 4 rows and no separators, and it places the time zone after time and date
         * rather than in a location section.
         */
        private fun createBridgeList(timezone: SettingsTimeApi.Timezone): List<HpLocationTimeSettingsListItem> {
            return mutableListOf<HpLocationTimeSettingsListItem>().apply {
                add(HeaderDTO(R.string.settings_location_header_timedate))
                add(DateTimeDTO(R.string.settings_location_title_time, DateTimeValType.TIME))
                add(DateTimeDTO(R.string.settings_location_title_date, DateTimeValType.DATE))
                add(TimeZoneDTO(R.string.settings_location_title_timezone, timezone.timezone))
            }
        }

    }
}
