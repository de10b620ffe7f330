/*
 * Holds a scene's full detail with its actions, and can take fresher summary fields from a Scene
 * without losing those actions.
 */
package de.zennetor.hpfoundation.modules.scenes

import de.zennetor.hpfoundation.modules.devices.SceneProperties

data class SceneDetails(
    val sceneId: Int,
    val name: String,
    val description: String,
    val active: Int,
    val executable: Int,
    val properties: SceneProperties,
    val actions: List<SceneAction>
) {
    fun isManuallyExecutable() = executable != 0

    fun isActive() = active != 0

    /**
     * Copies every field from scene except actions, which stay from this instance, so a summary
     * refresh never drops loaded actions.
     */
    fun updateWith(scene: Scene) =
        SceneDetails(
            scene.sceneId, scene.name, scene.description, scene.active,
            scene.executable, scene.properties, this.actions
        )
}
