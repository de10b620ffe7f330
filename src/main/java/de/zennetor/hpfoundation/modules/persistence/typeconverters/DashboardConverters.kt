/*
 * Stores the two dashboard enums as text and rebuilds them with valueOf. A round trip works only
 * while toString gives the constant name, and unknown text makes valueOf throw.
 */
package de.zennetor.hpfoundation.modules.persistence.typeconverters

import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.zennetor.hpfoundation.modules.settings.dashboard.TileType

class DashboardConverters {
    fun tileTypeToString(tileType: TileType): String = tileType.toString()
    fun tileTypeFromString(tileTypeString: String): TileType = TileType.valueOf(tileTypeString)


    fun dashboardItemTypeToString(dashboardItemType: DashboardItemType): String = dashboardItemType.toString()
    fun dashboardItemTypeFromString(dashboardItemTypeString: String): DashboardItemType = DashboardItemType.valueOf(dashboardItemTypeString)

}
