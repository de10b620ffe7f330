/*
 * A single shared header tile for the update reminder, with a fixed id and a placeholder favorite.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.NullFavouriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

object UpdateReminderDashboardItem : DashboardItem {
    override val dashboardItemId = "update_reminder"
    /**
     * Starts at -1, and as a var on a singleton, any assignment is seen by every use.
     */
    override var listPosition = -1
    override val favoriteItem = NullFavouriteItem()
    override val itemType = DashboardItemType.UPDATE_REMINDER
    override val tileType = TileType.HEADER
    override var isEditMode = false

    /**
     * A header has no other size, so resizing returns the same instance.
     */
    override fun toResizedItem(): UpdateReminderDashboardItem {
        return this
    }
}
