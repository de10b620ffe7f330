/*
 * Turns a toggle's checked state into a capability update. It reads the capability id and the
 * current BooleanValue from one config element, then sends the callback a copy that holds the new
 * state.
 */
package de.zennetor.ui.devices.configuration

import de.telreren.core.model.deviceconfig.BooleanValue
import de.telreren.core.model.deviceconfig.ConfigScreenBodyElement

internal class BooleanValueUpdate(
    private val element: ConfigScreenBodyElement,
    private val callback: DeviceConfigurationCallback
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // If the capability is missing, this throws IllegalArgumentException before anything is
        // sent.
        val capabilityId = (element.capability ?: throw IllegalArgumentException("TARGET_RANGE_INPUT: no capability found (required)")).id

        // Null or any other value type maps to null and throws, so only a BooleanValue reaches the
        // callback.
        val value = when (val value = element.value) {
            is BooleanValue -> value
            else -> null
        } ?: throw IllegalArgumentException("TARGET_RANGE_INPUT: incompatible domain for capability, required: BOOLEAN, actual: ${element.value?.type}")

        callback.onUpdateCapabilityValue(
            capabilityId = capabilityId,
            value = value.copy(value = checked),
        )
    }
}
