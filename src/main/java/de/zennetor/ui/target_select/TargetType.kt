/*
 * Lists the three kinds of target: device, scene and automation.
 */
package de.zennetor.ui.target_select

enum class TargetType {
    DEVICE,
    SCENE,
    AUTOMATION
}
