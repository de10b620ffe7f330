/*
 * Supplies a placeholder DeviceItem whose members all hold fixed values, with no battery, icon or
 * errors, for places that need an item without backing device data.
 */
package de.telreren.hpfoundation.modules.devices.actuators.presentation.model

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.presentation.DeviceItem

/**
 * Only id can be overridden, and two instances with the same id compare equal.
 */
data class NotAvailableItem(
    override val id: Int = -666,
): DeviceItem {
    override val batteryStatusPercent: Int? = null
    override val hasErrors: Boolean = false
    override val iconSet: IconSet? = null
    override val isIconInverted: Boolean = false
    override val name: String = "empty_item"
    override val description: String = "empty_item_description"
    override val deviceType: Int = -666
    override var alarmModes = AlarmModes()
}
