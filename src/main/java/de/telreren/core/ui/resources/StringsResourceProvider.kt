/*
 * Declares the text lookups UI code uses for group and switch labels, device counts, week days,
 * thresholds, automation filters, capabilities, IP modes and form validation errors. Nearly all of
 * them return a finished String built from a domain value or from no input.
 */
package de.telreren.core.ui.resources

import de.telreren.core.model.automations.AutomationFilter
import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.core.model.automations.Threshold
import de.telreren.core.model.deviceconfig.Capability
import de.telreren.core.model.deviceconfig.DeviceCapabilityUpdate
import de.telreren.core.model.devices.actuators.ActuatorState
import de.telreren.core.model.settings.network.IpConfigMode

/**
 * For selecting the correct strings
 */
interface StringsResourceProvider {
    fun getGroupItemDescription(devicesCount: Int): String
    /**
     * There are two overloads: one takes switch text from an Int position, the other from a whole
     * ActuatorState.
     */
    fun getSwitchStatusText(commonPosition: Int): String
    fun getSwitchStatusText(actuatorState: ActuatorState): String
    fun getAutomationFilterString(automationFilter: AutomationFilter): String
    fun getWeekDayAbbreviationName(conditionWeekDay: ConditionWeekDay): String
    fun getWeekDayFullName(conditionWeekDay: ConditionWeekDay): String
    fun getThresholdName(threshold: Threshold): String
    fun getAutomationDuplicateString(automationName: String): String
    fun getNumberOfDevicesString(devicesCount: Int): String
    fun getCapabilityDefaultDescription(capability: Capability): String
    fun getPairingDeviceDefaultDescription(): String
    /**
     * Takes the capability as a raw String plus a list of values, unlike
     * getCapabilityDefaultDescription, which takes the Capability type.
     */
    fun getTargetValueFromCapability(capability: String, values: List<String>): String
    /**
     * Returns a DeviceCapabilityUpdate rather than text, even though it sits among the string
     * lookups.
     */
    fun getDeviceCapabilityUpdate(capability: String): DeviceCapabilityUpdate
    fun getIpConfigModeString(ipConfigMode: IpConfigMode): String
    /**
     * These parameterless functions each return the message for one form error, with no input to
     * vary it.
     */
    fun getFormErrorMissingIpAddress(): String
    fun getFormErrorEmailEmpty(): String
    fun getFormErrorEmailInvalid(): String
    fun getFormErrorPasswordEmpty(): String
    fun getFormErrorPasswordInvalid(): String
    fun getFormErrorRepeatEmailEmpty(): String
    fun getFormErrorRepeatEmailDifferent(): String
    fun getFormErrorRepeatPasswordEmpty(): String
    fun getFormErrorRepeatPasswordDifferent(): String
    fun getFormErrorTermsEmpty(): String
    fun getFormErrorIpHostnameInvalid(): String

}
