/*
 * Wraps a scene's integer id; updateScene and sceneSnapshot emit it.
 */
package de.telreren.hpfoundation.modules.scenes

data class SceneId(
    val id: Int
)
