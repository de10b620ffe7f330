/*
 * A named group of scenes that refers to its members only by integer id.
 */
package de.zennetor.hpfoundation.modules.scenes

data class SceneGroup(
    val id: Int,
    val name: String,
    val description: String,
    val sceneIds: List<Int>
)
