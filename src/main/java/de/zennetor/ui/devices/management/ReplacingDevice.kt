/*
 * Holds a device's display fields; isSelected alone is mutable, so selection can change in place.
 */
package de.zennetor.ui.devices.management

import de.telreren.core.model.devices.domain.IconSet

data class ReplacingDevice(
    val id: Int,
    val name: String,
    val description: String,
    val deviceNumber: String,
    var isSelected: Boolean,
    val iconSet: IconSet?,
    val isOffline: Boolean
)
