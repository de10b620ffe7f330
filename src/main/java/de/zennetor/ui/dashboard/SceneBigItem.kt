/*
 * Describes a dashboard scene tile in the big size, which converts to its small counterpart while
 * keeping position, favorite item, type, edit state and actions.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneAction
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

data class SceneBigItem(
    override var listPosition: Int,
    override val favoriteItem: FavoriteItem,
    override val itemType: DashboardItemType,
    override var isEditMode: Boolean,
    override val actions: List<SceneAction>,
) : DashboardItem, SceneDashboardItem {

    /**
     * The id is taken from the wrapped favorite item at construction.
     */
    override val dashboardItemId: String = favoriteItem.dashboardItemId

    override val tileType: TileType = TileType.BIG

    /**
     * Every field is passed through unchanged; only the tile size differs in the result.
     */
    override fun toResizedItem(): SceneSmallItem {
        return SceneSmallItem(
            listPosition = listPosition,
            favoriteItem = favoriteItem,
            itemType = itemType,
            isEditMode = isEditMode,
            actions = actions,
        )
    }
}
