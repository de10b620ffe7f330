/*
 * Represents the greeting header tile; its title can be changed in place, while the id, item type
 * and header tile type stay fixed.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.NullFavouriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class GreetingsDashboardItem(
    var title: String
) : DashboardItem {

    override val dashboardItemId: String = "greetings"
    /**
     * Starts at -1 and can be reassigned later; equals and copy consider only the title.
     */
    override var listPosition: Int = -1
    override val favoriteItem: NullFavouriteItem = NullFavouriteItem()
    override val itemType: DashboardItemType = DashboardItemType.GREETING
    override val tileType: TileType = TileType.HEADER
    override var isEditMode: Boolean = false

    /**
     * No resized form exists, so the same object is returned.
     */
    override fun toResizedItem(): GreetingsDashboardItem {
        return this
    }
}
