/*
 * Carries a lamp favorite as a big tile with its bulb color, power state and brightness;
 * toResizedItem converts it to the small variant, and that variant converts back.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class HueLampDashboardBigItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override var isEditMode: Boolean,
    val bulbColor: Int,
    val isOn: Boolean,
    val brightness: Int
) : DashboardItem {

    override val itemType: DashboardItemType = DashboardItemType.HUE_LAMP
    /**
     * Both sizes take the id from the favorite, so one lamp keeps the same id after a resize.
     */
    override val dashboardItemId: String = favoriteItem.dashboardItemId
    override val tileType: TileType = TileType.BIG

    /**
     * Passes every field across in constructor order, so position, edit mode and lamp state
     * survive the switch to the small tile.
     */
    override fun toResizedItem(): HueLampDashboardSmallItem {
        return HueLampDashboardSmallItem(
            listPosition, favoriteItem, isEditMode, bulbColor, isOn, brightness
        )
    }
}
