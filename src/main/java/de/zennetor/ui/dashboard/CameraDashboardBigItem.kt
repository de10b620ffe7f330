/*
 * Models a favorite camera as a big dashboard tile; unlike the automation tiles, the item type
 * comes from the caller instead of being fixed.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class CameraDashboardBigItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean
) : DashboardItem {

    override val dashboardItemId: String = favoriteItem.dashboardItemId
    override val tileType: TileType = TileType.BIG

    /**
     * Passes itemType on, so the small camera tile keeps whatever type this tile was built with.
     */
    override fun toResizedItem() =
        CameraDashboardSmallItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            itemType = itemType,
            isEditMode = isEditMode
        )
}
