/*
 * The small-tile counterpart of the big dashboard entry, with its id taken from the FavoriteItem
 * and its tile type fixed to SMALL.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class ActuatorDashboardSmallItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean) : DashboardItem {

    override val dashboardItemId = favoriteItem.dashboardItemId
    override val tileType = TileType.SMALL

    /**
     * Resizing back and forth gives an item equal to the starting one, because data-class equality
     * covers only constructor values and all of them are carried over.
     */
    override fun toResizedItem(): ActuatorDashboardBigItem {
        return ActuatorDashboardBigItem(listPosition, favoriteItem, itemType, isEditMode)
    }
}
