/*
 * Turns a float from a range slider into an update for the range capability. The stored
 * NumberValue is copied with the new number, so its other fields stay the same.
 */
package de.zennetor.ui.devices.configuration

import de.telreren.core.model.deviceconfig.FloatValue
import de.telreren.core.model.deviceconfig.IntegerValue
import de.telreren.core.model.deviceconfig.NumberValue
import de.telreren.core.model.deviceconfig.TargetRange

internal class RangeValueUpdate(
    private val targetRange: TargetRange,
    private val rangeValue: NumberValue,
    private val callback: DeviceConfigurationCallback
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        // An IntegerValue drops the fraction, so 21.9 becomes 21. A FloatValue takes the number as
        // is. Any other type throws IllegalStateException.
        callback.onUpdateCapabilityValue(
            capabilityId = targetRange.rangeCapability.id,
            value = when (rangeValue) {
                is IntegerValue -> rangeValue.copy(value = value.toInt())
                is FloatValue -> rangeValue.copy(value = value)
                else -> error("TARGET_RANGE_INPUT: Unsupported targetCapability type: ${rangeValue::class.java.simpleName}")
            }
        )
    }
}
