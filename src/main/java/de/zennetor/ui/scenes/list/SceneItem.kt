package de.zennetor.ui.scenes.list

import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneProperties

/**
 * Shared component model for scene in scene management.
 *
 * @property sceneId Unique scene identifier.
 * @property name Scene name - text shown in the UI as scene title.
 * @property description Scene description - additional text shown in the UI.
 * @property isManuallyExecutable Indicates whether the scene is manually executable.
 * @property isActive Indicates whether the scene is activated.
 * @property properties Scene property object.
 * @property isFavourite indicates whether the scene is marked as favourite scene.
 */
data class SceneItem(
    val sceneId: Int,
    val name: String,
    val description: String,
    val isManuallyExecutable: Boolean,
    val isActive: Boolean,
    val properties: SceneProperties,
    override val isFavourite: Boolean?,
) : FavoriteItem {
    /**
     * Unique identifier of scene usable to mark it as favorite.
     */
    override val favoriteId: Int
        get() = sceneId

    /**
     * Unique identifier of scene usable to put it to dashboard, built from the scene id with a "_scene" suffix.
     */
    override val dashboardItemId: String
        get() = "${sceneId}_scene"
}
