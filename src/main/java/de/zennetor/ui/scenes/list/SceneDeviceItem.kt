/*
 * Bundles a command id with optional device, scene, automation and group action items, target and
 * manual mode; valueHue defaults to null and executionOrder to 1.
 */
package de.zennetor.ui.scenes.list

import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.ValueHue

data class SceneDeviceItem(
    val cmdId: Int,
    val deviceItem: DeviceItem?,
    val sceneActionItem: SceneActionItem?,
    val automationActionItem: AutomationActionItem?,
    val target: String?,
    val manualMode: String?,
    val groupActionItem: GroupActionItem?,
    val valueHue: ValueHue? = null,
    val executionOrder: Int = 1
)
