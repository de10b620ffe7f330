/*
 * Models the header tile holding the edit button. It has a constant id and a null favorite, and
 * the caller supplies only its list position.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.NullFavouriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class EditButtonDashboardItem(
    override var listPosition: Int,
) : DashboardItem {
    /**
     * Because this is declared in the body, equality rests on listPosition alone.
     */
    override var isEditMode: Boolean = false
    override val dashboardItemId = "editbutton"
    override val favoriteItem = NullFavouriteItem()
    override val itemType = DashboardItemType.EDIT
    override val tileType = TileType.HEADER
    /**
     * Returns this same instance rather than a copy, so a later change made through either
     * reference shows in both.
     */
    override fun toResizedItem(): EditButtonDashboardItem {
        return this
    }
}
