/*
 * Models an environment sensor shown as a big dashboard tile, identified by its favorite's
 * dashboard id. toResizedItem swaps it for the small sensor variant and copies position, favorite,
 * item type and edit flag, so the tile keeps its place and mode.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class EnvironmentSensorDashboardBigItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean,
) : DashboardItem {
    override val dashboardItemId = favoriteItem.dashboardItemId
    override val tileType = TileType.BIG
    /**
     * Builds a new object and leaves this one unchanged.
     */
    override fun toResizedItem(): EnvironmentSensorDashboardSmallItem {
        return EnvironmentSensorDashboardSmallItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            itemType = itemType,
            isEditMode = isEditMode
        )
    }
}
