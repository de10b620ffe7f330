package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

/**
 * Big thermostat tile whose favoriteItem must be a DeviceItem, because resizing builds the small
 * tile, which casts it.
 */
data class ThermostatSensorDashboardBigItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean
) : DashboardItem {

    override val dashboardItemId = favoriteItem.dashboardItemId
    override val tileType: TileType = TileType.BIG

    /**
     * Copies all four fields unchanged. The small tile derives its own id from the same id and
     * type, so dashboardItemId stays on resize.
     */
    override fun toResizedItem(): ThermostatSensorDashboardSmallItem {
        return ThermostatSensorDashboardSmallItem(
            listPosition,
            favoriteItem,
            itemType,
            isEditMode
        )
    }
}
