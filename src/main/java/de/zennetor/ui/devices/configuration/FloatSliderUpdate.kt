/*
 * Turns a slider position into a FloatValue update for one capability. The new value keeps the
 * bounds and step of the value given at construction.
 */
package de.zennetor.ui.devices.configuration

import de.telreren.core.model.deviceconfig.Capability
import de.telreren.core.model.deviceconfig.DomainType
import de.telreren.core.model.deviceconfig.FloatValue

internal class FloatSliderUpdate(
    private val callback: DeviceConfigurationCallback,
    private val capability: Capability,
    private val capabilityDomainType: DomainType,
    private val value: FloatValue
) : (Number) -> Unit {

    override fun invoke(position: Number) {
        // Only the number comes from the slider. Min, max and step are copied from the stored
        // value, and the type comes from capabilityDomainType rather than from that value.
        callback.onUpdateCapabilityValue(
            capabilityId = capability.id,
            value = FloatValue(
                type = capabilityDomainType,
                value = position.toFloat(),
                min = value.min,
                max = value.max,
                step = value.step,
            )
        )
    }
}
