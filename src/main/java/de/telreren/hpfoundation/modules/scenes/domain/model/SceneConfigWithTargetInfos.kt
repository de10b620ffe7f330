/*
 * Bundles a SceneV5Api scene configuration with its target infos so both travel as one value.
 */
package de.telreren.hpfoundation.modules.scenes.domain.model

import de.telreren.hpfoundation.modules.scenes.SceneV5Api
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetInfos

data class SceneConfigWithTargetInfos(
    val apiConfig: SceneV5Api.SceneConfig,
    val targetInfos: TargetInfos,
)
