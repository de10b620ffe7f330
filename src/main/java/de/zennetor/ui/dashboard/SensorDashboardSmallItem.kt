/*
 * Models a sensor as a small dashboard tile that resizes into the big sensor tile with the same
 * data.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class SensorDashboardSmallItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean
) : DashboardItem {

    override val dashboardItemId: String = favoriteItem.dashboardItemId

    /**
     * Fixed by the class rather than stored, so the size changes only when toResizedItem switches
     * the class, never through copy.
     */
    override val tileType: TileType = TileType.SMALL

    override fun toResizedItem(): SensorDashboardBigItem {
        return SensorDashboardBigItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            itemType = itemType,
            isEditMode = isEditMode
        )
    }
}
