/*
 * Pairs the available filters, iterated in ascending Int key order, with the selected one.
 */
package de.zennetor.ui.devices.filters

import de.telreren.core.model.devices.domain.DeviceFilter

import java.util.SortedMap

data class DeviceFilterInfo(
    val filters: SortedMap<Int, DeviceFilter>,
    val selectedFilter: DeviceFilter
)
