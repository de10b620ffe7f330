/*
 * Wraps one favorite as a toolbar tile on the dashboard, with its id taken from the favorite and
 * its tile type fixed to toolbar.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class EnvironmentSensorDashboardToolbarItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean
) : DashboardItem {

    override val dashboardItemId: String = favoriteItem.dashboardItemId
    override val tileType: TileType = TileType.TOOLBAR

    /**
     * The Nothing return type means every call throws, so code that resizes dashboard items must
     * never pass a toolbar tile here.
     */
    override fun toResizedItem(): Nothing {
        throw UnsupportedOperationException("EnvironmentSensorDashboardToolbarItem doesn't support resize operation!")
    }
}
