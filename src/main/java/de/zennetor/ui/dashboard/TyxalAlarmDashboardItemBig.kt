/*
 * Big alarm tile for the dashboard, holding a favorite item's position, item type and edit flag,
 * and turning into the small alarm tile on resize.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class TyxalAlarmDashboardItemBig(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean
) : DashboardItem {

    override val dashboardItemId = favoriteItem.dashboardItemId
    override val tileType: TileType = TileType.BIG

    /**
     * Copies all four fields unchanged, and both sizes read the favorite's own dashboardItemId, so
     * the id stays the same across a resize.
     */
    override fun toResizedItem(): TyxalAlarmDashboardSmallItem {
        return TyxalAlarmDashboardSmallItem(
            listPosition,
            favoriteItem,
            itemType,
            isEditMode
        )
    }
}
