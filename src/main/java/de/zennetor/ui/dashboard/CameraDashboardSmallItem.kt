/*
 * Models a favorite camera as a small dashboard tile; toResizedItem returns the big camera tile
 * with the same position, favorite, item type and edit flag.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class CameraDashboardSmallItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean
) : DashboardItem {

    /**
     * Set once from the favorite; being a body property it is left out of the generated equals and
     * copy.
     */
    override val dashboardItemId: String = favoriteItem.dashboardItemId
    override val tileType: TileType = TileType.SMALL

    override fun toResizedItem() =
        CameraDashboardBigItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            itemType = itemType,
            isEditMode = isEditMode
        )
}
