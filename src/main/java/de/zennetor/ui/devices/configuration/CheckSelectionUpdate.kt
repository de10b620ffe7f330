/*
 * Turns a check-list selection into one StringValue update for a fixed capability. The selected
 * keys are joined by the given separator.
 */
package de.zennetor.ui.devices.configuration

import de.cyvelia.hpuikit.ui.devices.configuration.ConfigurationCheckList
import de.telreren.core.model.deviceconfig.Capability
import de.telreren.core.model.deviceconfig.StringValue

internal class CheckSelectionUpdate(
    private val callback: DeviceConfigurationCallback,
    private val capability: Capability,
    private val separator: String,
) : (List<ConfigurationCheckList.CheckItem>) -> Unit {

    override fun invoke(checkedItems: List<ConfigurationCheckList.CheckItem>) {
        // Keys keep the list's order, so items "a" and "b" with separator "," give "a,b". The
        // value type comes from the capability's domain.
        callback.onUpdateCapabilityValue(
            capability.id,
            StringValue(
                type = capability.domain.type,
                value = checkedItems.asSequence().map(CheckItemKeyMapper).joinToString(separator)
            )
        )
    }
}
