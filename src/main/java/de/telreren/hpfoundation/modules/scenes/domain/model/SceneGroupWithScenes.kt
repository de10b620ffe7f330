/*
 * Pairs a scene group with a list of full Scene objects.
 */
package de.telreren.hpfoundation.modules.scenes.domain.model

data class SceneGroupWithScenes(
    val group: SceneGroup,
    val sceneList: List<Scene>
)
