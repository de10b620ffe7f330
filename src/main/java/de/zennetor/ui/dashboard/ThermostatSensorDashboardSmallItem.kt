package de.zennetor.ui.dashboard

import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

/**
 * favoriteItem must be a DeviceItem; otherwise building this tile throws ClassCastException.
 * Example: favoriteId 7 gives "7_" followed by the deviceType.
 */
data class ThermostatSensorDashboardSmallItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean
) : DashboardItem {

    // Small tiles are keyed by favorite id and device type
    override val dashboardItemId =
        (favoriteItem.favoriteId.toString() + "_" + (favoriteItem as DeviceItem).deviceType)
    override val tileType: TileType = TileType.SMALL

    /**
     * The big tile takes favoriteItem.dashboardItemId instead, which a thermostat sensor builds
     * from the same id and type, so the id stays when resized.
     */
    override fun toResizedItem(): ThermostatSensorDashboardBigItem {
        return ThermostatSensorDashboardBigItem(
            listPosition,
            favoriteItem,
            itemType,
            isEditMode
        )
    }

}
