/*
 * Fixed target lists: scene configuration offers only SCENE_MODE_CMD, and automation configuration
 * adds START_SCENE_FAKE_CAPABILITY first.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import javax.inject.Inject

class GetSceneSupportedTargetsUseCase @Inject constructor() {

    fun getForSceneConfig(): List<String> = listOf("SCENE_MODE_CMD")
    fun getForAutomationConfig(): List<String> = listOf("START_SCENE_FAKE_CAPABILITY", "SCENE_MODE_CMD")

}
