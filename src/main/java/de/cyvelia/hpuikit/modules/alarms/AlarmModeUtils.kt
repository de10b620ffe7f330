/*
 * Turns a device's alarm state and single alarm errors into drawable and string resources for the
 * UI. The list icon is built on the small icon and drops the offline icon. The big icon, title and
 * message for an AlarmError each map the same four error types. Any other type is logged and gives
 * null. The DeviceItem message overload uses the same precedence as the small icon, but returns
 * finished text from the Context.
 */
package de.cyvelia.hpuikit.modules.alarms

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import de.cyvelia.hpuikit.R
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.alarms.AlarmError
import de.telreren.core.model.alarms.ErrorType
import de.telreren.core.model.alarms.WarningType
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.ui.FormatUtils

/**
 * The private constructor stops anyone creating an instance, so callers reach these functions only
 * through the companion.
 */
class AlarmModeUtils private constructor() {
    companion object {
        // Offline devices get no list icon
        @DrawableRes
        fun getAlarmModeListIcon(deviceItem: DeviceItem): Int? {
            // A device with no errors and no alarms gets null without any icon lookup. For
            // example, a device whose first warning is DEVICE_OFFLINE and that has no errors gets
            // the offline small icon, which is then turned into null.
            return if (deviceItem.hasErrors || deviceItem.alarmModes.hasAlarms()) {
                when (val icon = getAlarmModeSmallIcon(deviceItem)) {
                    R.drawable.ic_device_error_offline -> null
                    else -> icon
                }
            } else null
        }

        @DrawableRes
        fun getAlarmModeSmallIcon(deviceItem: DeviceItem): Int {
            // Device-level errors win first. Warnings are looked at only while alarmModes reports
            // no errors. Every other case falls back to the alert icon.
            return when {
                deviceItem.hasErrors -> R.drawable.ic_device_error_alert
                deviceItem.alarmModes.hasWarnings() && !deviceItem.alarmModes.hasErrors() -> {
                    // Only the first warning picks the icon. This when has no else, so it compiles
                    // only while these two branches cover every WarningType.
                    when (deviceItem.alarmModes.warnings.first()) {
                        is WarningType.BATTERY_LOW -> R.drawable.ic_device_error_battery
                        WarningType.DEVICE_OFFLINE -> return R.drawable.ic_device_error_offline
                    }
                }
                else -> R.drawable.ic_device_error_alert
            }
        }

        @DrawableRes
        fun getAlarmModeBigIcon(alarmError: AlarmError): Int? {
            // Only four error types have a big icon. Callers must handle null for all others,
            // which are also logged.
            return when (alarmError.type) {
                ErrorType.BLOCKING_DETECTED -> R.drawable.ic_detail_level_1_error_blocking
                ErrorType.BARRIER_DETECTED -> R.drawable.ic_detail_level_1_error_barrier
                ErrorType.LIGHT_BARRIER_TRIGGERED -> R.drawable.ic_detail_level_1_error_light_barrier_triggered
                ErrorType.PASS_DOOR_CONTACT_TRIGGERED -> R.drawable.ic_detail_level_1_error_pass_door_contact_triggered
                else -> {
                    loge(
                        "Unsupported errorType= ${alarmError.type}, can't map it to getAlarmModeBigIcon"
                    )
                    null
                }
            }
        }

        /**
         * Uses the same four types as the big icon. Any other type logs and gives null.
         */
        @StringRes
        fun getAlarmModeTitle(alarmError: AlarmError): Int? {
            return when (alarmError.type) {
                ErrorType.BLOCKING_DETECTED -> R.string.alarmmode_blockage_headline
                ErrorType.BARRIER_DETECTED -> R.string.alarmmode_barrier_headline
                ErrorType.LIGHT_BARRIER_TRIGGERED -> R.string.alarmmode_lightbarrier_headline
                ErrorType.PASS_DOOR_CONTACT_TRIGGERED -> R.string.alarmmode_wicketdoor_headline
                else -> {
                    loge(
                        "Unsupported errorType= ${alarmError.type}, can't map it to getAlarmModeTitle"
                    )
                    null
                }
            }
        }

        /**
         * This overload gives a string resource id rather than text, and keeps the same four-type
         * mapping as the title.
         */
        @StringRes
        fun getAlarmModeMessage(alarmError: AlarmError): Int? {
            return when (alarmError.type) {
                ErrorType.BLOCKING_DETECTED -> R.string.alarmmode_blockage_message
                ErrorType.BARRIER_DETECTED -> R.string.alarmmode_barrier_message
                ErrorType.LIGHT_BARRIER_TRIGGERED -> R.string.alarmmode_lightbarrier_message
                ErrorType.PASS_DOOR_CONTACT_TRIGGERED -> R.string.alarmmode_wicketdoor_message
                else -> {
                    loge(
                        "Unsupported errorType= ${alarmError.type}, can't map it to getAlarmModeMessage"
                    )
                    null
                }
            }
        }

        /**
         * Uses the same branch order as getAlarmModeSmallIcon, so the icon and the text agree.
         * Errors, and every state that isn't warnings-only, give the general error string.
         */
        fun getAlarmModeMessage(deviceItem: DeviceItem, context: Context): String {
            return when {
                deviceItem.hasErrors -> context.getString(R.string.all_general_error)
                deviceItem.alarmModes.hasWarnings() && !deviceItem.alarmModes.hasErrors() -> {
                    when (val firstAlarmMode = deviceItem.alarmModes.warnings.first()) {
                        WarningType.DEVICE_OFFLINE -> context.resources.getString(R.string.warning_offline)
                        is WarningType.BATTERY_LOW -> {
                            val percent = firstAlarmMode.batteryStatusPercent
                            // When batteryStatusPercent is null, the details become empty text.
                            // warning_battery is still formatted with that empty text instead of
                            // failing.
                            val lowbatteryMessageDetails = percent?.let {
                                FormatUtils.formatBatteryStatus(it)
                            }.orEmpty()
                            val lowBatteryMessage = context.resources.getString(
                                R.string.warning_battery,
                                lowbatteryMessageDetails
                            )
                            // Trimming removes any whitespace left at either end of the formatted
                            // text, for example when the details are empty.
                            lowBatteryMessage.trim()
                        }
                    }
                }
                else -> context.getString(R.string.all_general_error)
            }
        }
    }
}
