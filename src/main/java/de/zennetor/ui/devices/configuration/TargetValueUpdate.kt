/*
 * Turns a float from a target slider into an update for the target capability. The stored
 * NumberValue is copied with the new number, so its other fields stay the same.
 */
package de.zennetor.ui.devices.configuration

import de.telreren.core.model.deviceconfig.FloatValue
import de.telreren.core.model.deviceconfig.IntegerValue
import de.telreren.core.model.deviceconfig.NumberValue
import de.telreren.core.model.deviceconfig.TargetRange

internal class TargetValueUpdate(
    private val targetRange: TargetRange,
    private val targetValue: NumberValue,
    private val callback: DeviceConfigurationCallback
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        // An IntegerValue drops the fraction, so 21.9 becomes 21. A FloatValue takes the number as
        // is. Any other type throws IllegalStateException.
        callback.onUpdateCapabilityValue(
            capabilityId = targetRange.targetCapability.id,
            value = when (targetValue) {
                is IntegerValue -> targetValue.copy(value = value.toInt())
                is FloatValue -> targetValue.copy(value = value)
                else -> error("TARGET_RANGE_INPUT: Unsupported targetCapability type: ${targetValue::class.java.simpleName}")
            }
        )
    }
}
