/*
 * Immutable value holding a scene's name, description, flags, icon and executables, passed to
 * SceneRepository.updateScene.
 */
package de.telreren.hpfoundation.modules.scenes

import de.telreren.hpfoundation.modules.target_select.data.api.ExecutableUpdate

data class SceneUpdate(
    val name: String,
    val desc: String,
    val id: Int?,
    val isEnabled: Int,
    val icon: String,
    val voiceControlled: String,
    val executables: List<ExecutableUpdate>
)
