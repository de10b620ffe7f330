/*
 * Builds the default TargetState for a scene, chosen by the context in which the target is picked.
 * In scene configuration the scene-mode command carries true or false, mirroring whether the scene
 * is active. In automation configuration the start-scene pseudo capability carries no values.
 * Neither branch supplies a capability map.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.hpfoundation.modules.scenes.domain.model.Scene
import de.telreren.hpfoundation.modules.target_select.domain.model.FALSE_CAPABILITY_VALUE
import de.telreren.hpfoundation.modules.target_select.domain.model.TRUE_CAPABILITY_VALUE
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext.AUTOMATION_CONFIG
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext.SCENE_CONFIG
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetState

import javax.inject.Inject

class GetSceneDefaultTargetStateUseCase @Inject constructor() {

    operator fun invoke(scene: Scene, targetContext: TargetContext): TargetState {
        // This is a returned when expression with no else, so these two branches must cover every
        // TargetContext value.
        return when (targetContext) {
            SCENE_CONFIG -> TargetState.from(
                capabilityType = "SCENE_MODE_CMD",
                listOf(
                    when (scene.isActive) {
                        true -> TRUE_CAPABILITY_VALUE
                        false -> FALSE_CAPABILITY_VALUE
                    }
                ),
                null
            )
            AUTOMATION_CONFIG -> TargetState.from(
                "START_SCENE_FAKE_CAPABILITY",
                emptyList(),
                null
            )
        }
    }

}
