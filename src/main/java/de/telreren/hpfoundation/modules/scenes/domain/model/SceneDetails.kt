/*
 * Holds a scene's details and actions and exposes its integer flags as booleans.
 */
package de.telreren.hpfoundation.modules.scenes.domain.model

data class SceneDetails(
    val sceneId: Int,
    val name: String,
    val description: String,
    val active: Int,
    val executable: Int,
    val properties: SceneProperties,
    val actions: List<SceneAction>
) {
    /**
     * Any nonzero value counts as true, so 2 or -1 also make the scene manually executable.
     */
    val isManuallyExecutable: Boolean get() = executable != 0
    val isActive: Boolean get() = active != 0

    // Takes the scene's base data but keeps the current actions
    fun updateWith(scene: Scene): SceneDetails {
        // The sceneId also comes from the argument, so a different scene's id replaces this one.
        return SceneDetails(
            sceneId = scene.sceneId,
            name = scene.name,
            description = scene.description,
            active = scene.active,
            executable = scene.executable,
            properties = scene.properties,
            actions = actions
        )
    }
}
