/*
 * Models a favorite automation as a big dashboard tile; toResizedItem returns the small automation
 * tile with the same position, favorite and edit flag.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class AutomationDashboardBigItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override var isEditMode: Boolean
) : DashboardItem {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it; the id survives resizing
     * because it comes from the favorite.
     */
    override val dashboardItemId: String = favoriteItem.dashboardItemId
    override val itemType: DashboardItemType = DashboardItemType.AUTOMATION
    override val tileType: TileType = TileType.BIG

    override fun toResizedItem() =
        AutomationDashboardSmallItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            isEditMode = isEditMode
        )
}
