/*
 * Contract each dashboard tile meets: identity, item type, tile size, edit flag, favourite, list
 * position, and a resized copy.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

interface DashboardItem {

    val dashboardItemId: String

    val itemType: DashboardItemType

    val tileType: TileType

    var isEditMode: Boolean

    val favoriteItem: FavoriteItem

    var listPosition: Int

    fun toResizedItem(): DashboardItem

}
