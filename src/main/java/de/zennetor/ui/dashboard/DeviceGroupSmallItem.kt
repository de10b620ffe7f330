/*
 * Models a device group shown as a small dashboard tile. toResizedItem builds a DeviceGroupBigItem
 * with the same position, favorite, type and edit flag.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class DeviceGroupSmallItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean,
) : DashboardItem {
    /**
     * This and tileType are body properties, so equals, hashCode and copy ignore them and compare
     * constructor values only.
     */
    override val dashboardItemId = favoriteItem.dashboardItemId
    override val tileType = TileType.SMALL
    override fun toResizedItem(): DeviceGroupBigItem {
        return DeviceGroupBigItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            itemType = itemType,
            isEditMode = isEditMode
        )
    }
}
