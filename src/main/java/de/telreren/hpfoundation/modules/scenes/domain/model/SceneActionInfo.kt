/*
 * Immutable summary of a scene used as an action target, with name, description and two flags.
 */
package de.telreren.hpfoundation.modules.scenes.domain.model

data class SceneActionInfo(
    val description: String,
    val isExecutable: Boolean,
    val name: String,
    val isSceneExecute: Boolean,
)
