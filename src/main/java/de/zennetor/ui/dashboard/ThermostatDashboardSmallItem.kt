/*
 * Models a thermostat as a small dashboard tile whose resize produces the matching big thermostat
 * tile.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class ThermostatDashboardSmallItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean
) : DashboardItem {

    /**
     * Derived from favoriteItem at construction and left out of equals and hashCode, since only
     * constructor properties are compared.
     */
    override val dashboardItemId: String = favoriteItem.dashboardItemId

    override val tileType: TileType = TileType.SMALL

    /**
     * Resizing back through ThermostatDashboardBigItem.toResizedItem gives an item equal to this
     * one.
     */
    override fun toResizedItem(): ThermostatDashboardBigItem {
        return ThermostatDashboardBigItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            itemType = itemType,
            isEditMode = isEditMode
        )
    }
}
