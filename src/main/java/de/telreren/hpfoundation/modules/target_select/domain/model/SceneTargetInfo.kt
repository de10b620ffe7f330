/*
 * Represents a scene as a target, built from a SceneActionInfo plus an id passed in separately.
 */
package de.telreren.hpfoundation.modules.target_select.domain.model

import de.telreren.hpfoundation.modules.scenes.domain.model.SceneActionInfo

data class SceneTargetInfo(val id: Int, val description: String, val isExecutable: Boolean, val name: String, val isSceneExecute: Boolean) {
    companion object {
        fun from(id: Int, actionInfo: SceneActionInfo): SceneTargetInfo {
            // from always sets isSceneExecute to false, whatever the action info holds.
            return SceneTargetInfo(id, actionInfo.description, actionInfo.isExecutable, actionInfo.name, false)
        }
    }
}
