package de.zennetor.ui.devices.configuration

import androidx.annotation.StringRes
import de.telreren.core.model.deviceconfig.ConfigScreen
import de.telreren.core.model.deviceconfig.DeviceCapabilities
import de.telreren.core.model.deviceconfig.DeviceCapabilityUpdate
import de.telreren.core.model.deviceconfig.Value
import de.telreren.hpfoundation.modules.devices.configuration.domain.model.HomePilotConfigurationData
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Actions raised by configuration body views and handled by the hosting fragment.
 */
interface DeviceConfigurationCallback {

    /**
     * @return [DeviceCapabilities] of the selected device
     */
    fun getDeviceCapabilities(): DeviceCapabilities

    /**
     * @return [HomePilotConfigurationData] of the selected device
     */
    fun getHomePilotConfigurationData(): HomePilotConfigurationData

    /**
     * Start or finish to ignore updates
     * @param ignore signals, if received config screen updates should be ignored
     */
    fun onIgnoreUpdates(ignore: Boolean)

    /**
     * Update device's current capability value
     * @param capabilityId id of [DeviceCapability] to be updated
     * @param value     new [Value] of the [DeviceCapability]
     */
    fun onUpdateCapabilityValue(capabilityId: String, value: Value)

    /**
     * Forwards several capability updates in one call instead of one call per capability.
     */
    fun onUpdateCapabilityValues(capabilityUpdates: List<DeviceCapabilityUpdate>)

    /**
     * @param subScreen [ConfigScreen] to navigate to
     */
    fun onNavigateToSubScreen(subScreen: ConfigScreen)

    /**
     * Execute an action command
     * @param toast     optional message shown as toast
     * @param capabilityId id of [DeviceCapability] which command to execute
     */
    fun onSendCommand(@StringRes toast: Int?, capabilityId: String)

    /**
     * Execute an action command with confirmation request
     *
     * @param title     of confirmation request dialog
     * @param message   of confirmation request dialog
     * @param capabilityId id of [DeviceCapability] which command to execute
     * @param toast     optional message shown as toast
     */
    fun onSendConfirmedCommand(@StringRes title: Int, @StringRes message: Int, @StringRes toast: Int?, capabilityId: String)

    /**
     * Opens a duration input with initValue as its start value and allowedRange as its bounds.
     */
    fun onSetStairwayFunctionValue(initValue: Float, allowedRange: ClosedFloatingPointRange<Float>)
}
