/*
 * Describes one scene step and the value it sets.
 */
package de.zennetor.hpfoundation.modules.scenes

import de.zennetor.hpfoundation.modules.devices.Device

data class SceneAction(val sid: Int?, val did: Int?, val aid: Int?, val cmdId: Int, val value: Int?, val valueSlat: Int?,
                       val executionOrder: Int, val valueHue: ValueHue?,
                       val device: Device?, val scene: SceneActionInfo?, val automation: AutomationActionInfo?,
                       val command: SceneCommand?) {
    /**
     * The first command parameter's value wins; with no command or an empty parameter list, this
     * falls back to value, which may be null.
     */
    fun getTargetValue(): Int? = command?.parameters?.firstOrNull()?.value ?: value
}
