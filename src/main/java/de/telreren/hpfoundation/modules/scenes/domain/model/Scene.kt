/*
 * Immutable scene record that stores active and executable as integers and exposes them as
 * booleans.
 */
package de.telreren.hpfoundation.modules.scenes.domain.model

data class Scene(
    val sceneId: Int,
    val name: String,
    val description: String,
    val active: Int,
    val executable: Int,
    val properties: SceneProperties,
) {
    /**
     * Any nonzero value counts as true, so 1, 2 and -1 all give true and only 0 gives false.
     */
    val isManuallyExecutable: Boolean get() = executable != 0
    val isActive: Boolean get() = active != 0
}
