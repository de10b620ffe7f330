/*
 * Dashboard entry for one device and item type, with tile size and list position.
 */
package de.telreren.hpfoundation.modules.settings.dashboard

data class DashboardElement(
        var deviceId: Int,
        var dashboardItemType: DashboardItemType,
        var tileType: TileType = TileType.SMALL,
        var listPosition: Int = -1
)
