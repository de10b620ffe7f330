/*
 * Small multi-sensor tile that converts back to MultiSensorDashboardBigItem with all four
 * constructor values copied.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class MultiSensorDashboardSmallItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean,
) : DashboardItem {
    override val dashboardItemId: String = favoriteItem.dashboardItemId
    override val tileType: TileType = TileType.SMALL

    /**
     * Resizing big to small and back yields an item equal to the original, because equality uses
     * only the copied constructor properties.
     */
    override fun toResizedItem(): MultiSensorDashboardBigItem {
        return MultiSensorDashboardBigItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            itemType = itemType,
            isEditMode = isEditMode
        )
    }
}
