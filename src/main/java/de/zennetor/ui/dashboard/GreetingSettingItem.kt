/*
 * Describes the header row that toggles the greeting; only isActive varies, and all other
 * dashboard fields are fixed.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.NullFavouriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class GreetingSettingItem(
    val isActive: Boolean
) : DashboardItem {

    /**
     * The -1 default marks an unplaced item; equality depends on isActive alone because this
     * property lives outside the constructor.
     */
    override var listPosition: Int = -1
    override val dashboardItemId: String = "greetingsetting"
    override val favoriteItem: NullFavouriteItem = NullFavouriteItem()
    override val itemType: DashboardItemType = DashboardItemType.SETTING
    override val tileType: TileType = TileType.HEADER
    override var isEditMode: Boolean = false

    /**
     * Returns itself, so a resize leaves this header unchanged.
     */
    override fun toResizedItem(): GreetingSettingItem {
        return this
    }
}
