/*
 * Stores the dashboard enums TileType and DashboardItemType as text, writing them with toString
 * and reading them with valueOf.
 */
package de.telreren.hpfoundation.modules.persistence.typeconverters

import androidx.room.TypeConverter

import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

class DashboardConverters {

    @TypeConverter
    fun tileTypeToString(tileType: TileType): String {
        return tileType.toString()
    }

    @TypeConverter
    fun tileTypeFromString(tileTypeString: String): TileType? {
        // valueOf throws IllegalArgumentException for a name with no matching constant, so this
        // never returns null despite its type.
        return TileType.valueOf(tileTypeString)
    }

    @TypeConverter
    fun dashboardItemTypeToString(dashboardItemType: DashboardItemType): String {
        return dashboardItemType.toString()
    }

    @TypeConverter
    fun dashboardItemTypeFromString(dashboardItemTypeString: String): DashboardItemType {
        return DashboardItemType.valueOf(dashboardItemTypeString)
    }
}
