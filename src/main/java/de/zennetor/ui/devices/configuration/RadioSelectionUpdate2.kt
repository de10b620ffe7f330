/*
 * Sends the key of a chosen radio item to the callback as a StringValue for one fixed capability.
 */
package de.zennetor.ui.devices.configuration

import de.cyvelia.hpuikit.ui.devices.configuration.ConfigurationRadioList
import de.telreren.core.model.deviceconfig.Capability
import de.telreren.core.model.deviceconfig.StringValue

internal class RadioSelectionUpdate2(
    private val callback: DeviceConfigurationCallback,
    private val capability: Capability,
) : (ConfigurationRadioList.RadioItem) -> Unit {

    override fun invoke(radioItem: ConfigurationRadioList.RadioItem) {
        // Only the single chosen key is sent. Its type is taken from the capability's domain, not
        // from the item.
        callback.onUpdateCapabilityValue(
            capability.id,
            StringValue(
                type = capability.domain.type,
                value = radioItem.key,
            )
        )
    }
}
