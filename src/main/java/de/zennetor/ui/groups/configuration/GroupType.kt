/*
 * Maps device groups to the device target type and scene groups to the scene target type.
 */
package de.zennetor.ui.groups.configuration

import de.zennetor.ui.target_select.TargetType

enum class GroupType {
    DEVICE_GROUP,
    SCENE_GROUP;

    fun getTargetType(): TargetType =
        when(this) {
            DEVICE_GROUP -> TargetType.DEVICE
            SCENE_GROUP -> TargetType.SCENE
        }
}
