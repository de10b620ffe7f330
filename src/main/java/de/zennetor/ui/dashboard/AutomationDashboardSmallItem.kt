/*
 * Models a favorite automation as a small dashboard tile; toResizedItem returns the big automation
 * tile, so resizing toggles between the two classes.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class AutomationDashboardSmallItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override var isEditMode: Boolean
) : DashboardItem {

    override val dashboardItemId: String = favoriteItem.dashboardItemId
    override val itemType: DashboardItemType = DashboardItemType.AUTOMATION
    override val tileType: TileType = TileType.SMALL

    /**
     * Builds a new object instead of changing tileType, which is a fixed val here; the position
     * and edit flag are copied over.
     */
    override fun toResizedItem() =
        AutomationDashboardBigItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            isEditMode = isEditMode
        )
}
