/*
 * Small alarm tile for the dashboard, the counterpart of the big alarm tile, with the same four
 * fields and a resize back to big.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class TyxalAlarmDashboardSmallItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean
) : DashboardItem {

    /**
     * Unlike the small thermostat sensor tile, this uses the favorite's own id, so resizing keeps
     * it unchanged.
     */
    override val dashboardItemId = favoriteItem.dashboardItemId
    override val tileType: TileType = TileType.SMALL

    override fun toResizedItem(): TyxalAlarmDashboardItemBig {
        return TyxalAlarmDashboardItemBig(
            listPosition,
            favoriteItem,
            itemType,
            isEditMode
        )
    }
}
