/*
 * Describes a scene whose integer flags are exposed as booleans.
 */
package de.zennetor.hpfoundation.modules.scenes

import de.zennetor.hpfoundation.modules.devices.SceneProperties

data class Scene(val sceneId: Int, val name: String, val description: String, val active: Int, val executable: Int, val properties: SceneProperties) {

    /**
     * Any nonzero flag counts as true, so 2 or -1 also mean executable.
     */
    fun isManuallyExecutable(): Boolean = executable != 0
    fun isActive(): Boolean = active != 0
}
