/*
 * Maps each device filter to its localized label from string resources.
 */
package de.zennetor.ui.devices.filters

import android.content.Context

import de.zennetor.R
import de.telreren.core.model.devices.domain.DeviceFilter

/**
 * The when has no else branch and must be exhaustive, so any new DeviceFilter value needs its own
 * string mapping here before this compiles.
 */
fun DeviceFilter.getDisplayName(context: Context): String =
    context.resources.getString(
        when (this) {
            DeviceFilter.ALL -> R.string.device_list_filter_all_devices
            DeviceFilter.BLINDS -> R.string.device_list_filter_blinds
            DeviceFilter.SWITCHES -> R.string.device_list_filter_switches
            DeviceFilter.SENSORS -> R.string.device_list_filter_sensors
            DeviceFilter.THERMOSTATS -> R.string.device_list_filter_thermostats
            DeviceFilter.CAMERAS -> R.string.device_list_filter_cameras
            DeviceFilter.DIMMERS -> R.string.device_list_filter_dimmers
            DeviceFilter.DOORS -> R.string.device_list_filter_doors
            DeviceFilter.TRANSMITTERS -> R.string.device_list_filter_transmitters
            DeviceFilter.SECURITY -> R.string.device_list_filter_security
        }
    )
