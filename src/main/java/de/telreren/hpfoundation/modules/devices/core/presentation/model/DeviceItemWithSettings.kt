/*
 * Pairs a device item with its settings and favourite flag, passing every DeviceItem property
 * through to the wrapped item. Favourite and dashboard ids come from the wrapped id.
 */
package de.telreren.hpfoundation.modules.devices.core.presentation.model

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettings

data class DeviceItemWithSettings(val deviceItem: DeviceItem, val settings: DeviceSettings, override val isFavourite: Boolean?): DeviceItem, FavoriteItem {
  /**
   * Not a constructor property, so it is not forwarded, starts empty and is left out of equals,
   * hashCode and copy.
   */
  override var alarmModes: AlarmModes = AlarmModes()

  override val favoriteId: Int = deviceItem.id

  /**
   * Computed once at construction; it has the same format as formatDashboardItemId.
   */
  override val dashboardItemId: String = deviceItem.id.toString()  + "_" + deviceItem.deviceType.toString()

  /**
   * These getters read the wrapped item on each access.
   */
  override val batteryStatusPercent: Int?
    get() = deviceItem.batteryStatusPercent
  override val description: String?
    get() = deviceItem.description
  override val deviceType: Int
    get() = deviceItem.deviceType
  override val hasErrors: Boolean
    get() = deviceItem.hasErrors
  override val iconSet: IconSet?
    get() = deviceItem.iconSet
  override val id: Int
    get() = deviceItem.id
  override val name: String
    get() = deviceItem.name
  override val isIconInverted: Boolean
    get() = deviceItem.isIconInverted
}
