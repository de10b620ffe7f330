/*
 * Pairs a scene group with its Scene objects rather than bare ids.
 */
package de.zennetor.hpfoundation.modules.scenes

data class SceneGroupWithScenes(
    val group: SceneGroup,

    val sceneList: List<Scene>
)
