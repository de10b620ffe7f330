/*
 * Describes a header row that sets whether environment sensor data is shown, keeping only the
 * active flag as its own state while every dashboard field is a constant.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.NullFavouriteItem
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class EnvironmentSensorDataSettingItem(
    val isActive: Boolean
) : DashboardItem {

    /**
     * Starts at -1 until a position is assigned; as a body property it is left out of equals,
     * hashCode and copy.
     */
    override var listPosition: Int = -1
    override val dashboardItemId: String = "envsensorsetting"
    override val favoriteItem: NullFavouriteItem = NullFavouriteItem()
    override val itemType: DashboardItemType = DashboardItemType.SETTING
    override val tileType: TileType = TileType.HEADER
    override var isEditMode: Boolean = false

    /**
     * Resizing returns this same instance, so the header never changes size.
     */
    override fun toResizedItem(): EnvironmentSensorDataSettingItem {
        return this
    }
}
