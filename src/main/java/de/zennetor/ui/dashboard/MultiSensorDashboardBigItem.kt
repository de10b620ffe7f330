/*
 * Big multi-sensor tile that can be turned into its small counterpart without losing position,
 * item type or edit state.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class MultiSensorDashboardBigItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean,
) : DashboardItem {
    /**
     * Read once from favoriteItem at construction and not part of equals, which covers only the
     * four constructor properties.
     */
    override val dashboardItemId: String = favoriteItem.dashboardItemId
    override val tileType: TileType = TileType.BIG

    override fun toResizedItem(): MultiSensorDashboardSmallItem {
        return MultiSensorDashboardSmallItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            itemType = itemType,
            isEditMode = isEditMode
        )
    }
}
