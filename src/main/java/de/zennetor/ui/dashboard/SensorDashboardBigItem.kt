/*
 * Models a sensor as a big dashboard tile; resizing replaces it with the small sensor tile holding
 * the same data.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class SensorDashboardBigItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean
) : DashboardItem {

    /**
     * Taken from favoriteItem when the item is built; as a body property it takes no part in
     * equals or hashCode.
     */
    override val dashboardItemId: String = favoriteItem.dashboardItemId

    override val tileType: TileType = TileType.BIG

    /**
     * SensorDashboardSmallItem holds the reverse conversion, so two resizes give an item equal to
     * this one.
     */
    override fun toResizedItem(): SensorDashboardSmallItem {
        return SensorDashboardSmallItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            itemType = itemType,
            isEditMode = isEditMode
        )
    }
}
