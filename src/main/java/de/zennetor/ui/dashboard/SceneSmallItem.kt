/*
 * Models a scene as a small dashboard tile that holds its scene actions, and turns into the big
 * scene tile on resize.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneAction
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class SceneSmallItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean,
    override val actions: List<SceneAction>
) : DashboardItem, SceneDashboardItem {

    /**
     * Because it is declared in the body, it is left out of equals and hashCode, and it is derived
     * again from favoriteItem whenever copy builds a new instance.
     */
    override val dashboardItemId: String = favoriteItem.dashboardItemId

    override val tileType: TileType = TileType.SMALL

    /**
     * Carries all constructor fields over, so only the tile size changes.
     */
    override fun toResizedItem(): SceneBigItem {
        return SceneBigItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            itemType = itemType,
            isEditMode = isEditMode,
            actions = actions
        )
    }
}
