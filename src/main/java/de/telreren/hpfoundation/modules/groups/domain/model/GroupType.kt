/*
 * Marks whether a group entry comes from a device or a scene.
 */
package de.telreren.hpfoundation.modules.groups.domain.model

enum class GroupType {
    DEVICE_GROUP,
    SCENE_GROUP
}
