/*
 * Mutable dashboard entry; a new one starts as a SMALL tile with an undefined list position.
 */
package de.zennetor.hpfoundation.modules.settings.dashboard

data class DashboardElement(
    var deviceId: Int,
    var dashboardItemType: DashboardItemType,
    var tileType: TileType = TileType.SMALL,
    var listPosition: Int = UNDEFINED_LIST_POSITION
)
