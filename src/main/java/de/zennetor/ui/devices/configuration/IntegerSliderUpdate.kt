/*
 * Turns a slider position into an IntegerValue update for one capability. The new value keeps the
 * bounds and step of the value given at construction.
 */
package de.zennetor.ui.devices.configuration

import de.telreren.core.model.deviceconfig.Capability
import de.telreren.core.model.deviceconfig.DomainType
import de.telreren.core.model.deviceconfig.IntegerValue

internal class IntegerSliderUpdate(
    private val callback: DeviceConfigurationCallback,
    private val capability: Capability,
    private val capabilityDomainType: DomainType,
    private val value: IntegerValue
) : (Number) -> Unit {

    override fun invoke(position: Number) {
        // The position is converted with toInt, which drops any fraction, so 4.7 becomes 4. Min,
        // max and step come from the stored value.
        callback.onUpdateCapabilityValue(
            capabilityId = capability.id,
            value = IntegerValue(
                type = capabilityDomainType,
                value = position.toInt(),
                min = value.min,
                max = value.max,
                step = value.step,
            )
        )
    }
}
