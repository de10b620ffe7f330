/*
 * Models a thermostat as a big dashboard tile whose resize produces the matching small thermostat
 * tile.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class ThermostatDashboardBigItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean
) : DashboardItem {

    override val dashboardItemId: String = favoriteItem.dashboardItemId

    override val tileType: TileType = TileType.BIG

    /**
     * The mutable listPosition and isEditMode are read when this is called, so later changes to
     * this instance do not reach the returned item.
     */
    override fun toResizedItem(): ThermostatDashboardSmallItem {
        return ThermostatDashboardSmallItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            itemType = itemType,
            isEditMode = isEditMode
        )
    }
}
