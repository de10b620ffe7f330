/*
 * Models a device group shown as a big dashboard tile. toResizedItem returns the small variant
 * built from the same four constructor values, so resizing twice gives an item equal to the
 * original.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class DeviceGroupBigItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean,
) : DashboardItem {
    /**
     * This is computed once when the object is built. As a body property, it is left out of the
     * data class's equals and hashCode.
     */
    override val dashboardItemId = favoriteItem.dashboardItemId
    override val tileType = TileType.BIG
    override fun toResizedItem(): DeviceGroupSmallItem {
        return DeviceGroupSmallItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            itemType = itemType,
            isEditMode = isEditMode
        )
    }
}
