/*
 * Describes a named group of scenes, which it refers to only by id.
 */
package de.telreren.hpfoundation.modules.scenes.domain.model

data class SceneGroup(
    val id: Int,
    val name: String,
    val description: String,
    val sceneIds: List<Int>
)
