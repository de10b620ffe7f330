/*
 * Small-tile counterpart of the big lamp item, holding the same lamp state; resizing builds the
 * big variant from the same values.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class HueLampDashboardSmallItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override var isEditMode: Boolean,
    val bulbColor: Int,
    val isOn: Boolean,
    val brightness: Int
) : DashboardItem {

    override val itemType: DashboardItemType = DashboardItemType.HUE_LAMP
    /**
     * Taken from the favorite, so it matches the id of the big tile built from this item.
     */
    override val dashboardItemId: String = favoriteItem.dashboardItemId
    override val tileType: TileType = TileType.SMALL

    /**
     * Copies all six constructor values unchanged, so resizing small to big and back gives an item
     * equal to the original.
     */
    override fun toResizedItem(): HueLampDashboardBigItem {
        return HueLampDashboardBigItem(
            listPosition, favoriteItem, isEditMode, bulbColor, isOn, brightness
        )
    }
}
