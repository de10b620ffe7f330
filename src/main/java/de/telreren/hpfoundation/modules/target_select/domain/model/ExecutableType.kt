/*
 * Lists the kinds of target: device, group, scene and automation.
 */
package de.telreren.hpfoundation.modules.target_select.domain.model

enum class ExecutableType {
    DEVICE, DEVICEGROUP, SCENE, SCENE_EXECUTE, AUTOMATION
}
