/*
 * Immutable scene step: optional ids, command and details of its device, scene, automation or
 * group target.
 */
package de.telreren.hpfoundation.modules.scenes.domain.model

import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.hue.ValueHue

data class SceneAction(
    val sid: Int?,
    val did: Int?,
    val aid: Int?,
    val gid: Int?,
    val cmdId: Int,
    val value: Int?,
    val valueSlat: Int?,
    val executionOrder: Int,
    val valueHue: ValueHue?,
    val device: Device?,
    val scene: SceneActionInfo?,
    val automation: AutomationActionInfo?,
    val group: GroupActionInfo?,
    val command: SceneCommand?,
) {
    /**
     * Uses the first command parameter's value when one exists, else value; parameters [5, 9] give
     * 5, while a null command or empty list returns value.
     */
    val targetValue: Int? get() = command?.parameters?.firstOrNull()?.value ?: value
}
