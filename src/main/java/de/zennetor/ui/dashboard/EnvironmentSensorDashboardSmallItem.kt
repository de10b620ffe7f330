/*
 * Models an environment sensor shown as a small dashboard tile. toResizedItem builds the big
 * sensor variant from the same four values, so a resize round trip returns an item equal to this
 * one.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class EnvironmentSensorDashboardSmallItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean,
) : DashboardItem {
    /**
     * This is read from favoriteItem when the object is built, so it matches the favorite the tile
     * was created with.
     */
    override val dashboardItemId = favoriteItem.dashboardItemId
    override val tileType = TileType.SMALL
    override fun toResizedItem(): EnvironmentSensorDashboardBigItem {
        return EnvironmentSensorDashboardBigItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            itemType = itemType,
            isEditMode = isEditMode
        )
    }
}
