/*
 * Scene target of a scene action, whose icon depends on whether the scene can be executed
 * manually.
 */
package de.zennetor.ui.scenes.list

import androidx.annotation.DrawableRes
import de.zennetor.R

data class SceneActionItem(val sceneId: Int, val name: String, val description: String, val isManuallyExecutable: Boolean) {
    @DrawableRes
    fun getIconRes() = if (isManuallyExecutable) R.drawable.ic_scene_manually_executable_blue else R.drawable.ic_scene_not_manually_executable_blue
}
