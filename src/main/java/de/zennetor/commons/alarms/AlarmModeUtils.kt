/*
 * Maps device alarm state to drawable and string resources for device lists and alarm details.
 * Device-level lookups give device errors precedence. They show the first warning only when no
 * alarm errors exist, and otherwise fall back to the generic alert. Per-error lookups cover four
 * error types, and they log and return null for any other.
 */
package de.zennetor.commons.alarms

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import de.zennetor.R
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.alarms.AlarmError
import de.zennetor.hpfoundation.modules.alarms.ErrorType
import de.zennetor.hpfoundation.modules.alarms.WarningType
import de.zennetor.hpuikit.ui.FormatUtils
import de.zennetor.ui.devices.DeviceItem

class AlarmModeUtils private constructor() {
	
	companion object {
		@DrawableRes
		fun getAlarmModeListIcon(deviceItem: DeviceItem): Int? {
			// No icon at all unless hasErrors or hasAlarms() is true. The offline icon is
			// suppressed in lists, so an offline-only warning yields null here while
			// getAlarmModeSmallIcon still returns it.
			return if (deviceItem.hasErrors || deviceItem.alarmModes.hasAlarms()) {
				getAlarmModeSmallIcon(deviceItem).takeIf { it != R.drawable.ic_device_error_offline }
			} else null
		}
		
		@DrawableRes
		fun getAlarmModeSmallIcon(deviceItem: DeviceItem): Int {
			return if (deviceItem.hasErrors) {
				R.drawable.ic_device_error_alert
			} else {
				if (deviceItem.alarmModes.hasWarnings() && !deviceItem.alarmModes.hasErrors()) {
					// Only the first warning decides the icon. This when has no else branch, so a
					// new WarningType subtype needs a branch here and in getAlarmModeMessage.
					when (deviceItem.alarmModes.warnings.first()) {
						WarningType.DEVICE_OFFLINE -> R.drawable.ic_device_error_offline
						is WarningType.BATTERY_LOW -> R.drawable.ic_device_error_battery
					}
				} else R.drawable.ic_device_error_alert
			}
		}
		
		@DrawableRes
		fun getAlarmModeBigIcon(alarmError: AlarmError): Int? {
			// A new ErrorType needs matching branches in the title and message lookups too, or
			// callers get null and a logged error.
			return when (alarmError.type) {
				ErrorType.BLOCKING_DETECTED -> R.drawable.ic_detail_level_1_error_blocking
				ErrorType.BARRIER_DETECTED -> R.drawable.ic_detail_level_1_error_barrier
				ErrorType.LIGHT_BARRIER_TRIGGERED -> R.drawable.ic_detail_level_1_error_light_barrier_triggered
				ErrorType.PASS_DOOR_CONTACT_TRIGGERED -> R.drawable.ic_detail_level_1_error_pass_door_contact_triggered
				else -> {
					loge(this, "Unsupported errorType= ${alarmError.type}, can't map it to getAlarmModeBigIcon")
					null
				}
			}
		}
		
		@StringRes
		fun getAlarmModeTitle(alarmError: AlarmError): Int? {
			return when (alarmError.type) {
				ErrorType.BLOCKING_DETECTED -> R.string.alarmmode_blockage_headline
				ErrorType.BARRIER_DETECTED -> R.string.alarmmode_barrier_headline
				ErrorType.LIGHT_BARRIER_TRIGGERED -> R.string.alarmmode_lightbarrier_headline
				ErrorType.PASS_DOOR_CONTACT_TRIGGERED -> R.string.alarmmode_wicketdoor_headline
				else -> {
					loge(this, "Unsupported errorType= ${alarmError.type}, can't map it to getAlarmModeTitle")
					null
				}
			}
		}
		
		@StringRes
		fun getAlarmModeMessage(alarmError: AlarmError): Int? {
			return when (alarmError.type) {
				ErrorType.BLOCKING_DETECTED -> R.string.alarmmode_blockage_message
				ErrorType.BARRIER_DETECTED -> R.string.alarmmode_barrier_message
				ErrorType.LIGHT_BARRIER_TRIGGERED -> R.string.alarmmode_lightbarrier_message
				ErrorType.PASS_DOOR_CONTACT_TRIGGERED -> R.string.alarmmode_wicketdoor_message
				else -> {
					loge(this, "Unsupported errorType= ${alarmError.type}, can't map it to getAlarmModeMessage")
					null
				}
			}
		}
		
		/**
		 * Follows the same precedence as getAlarmModeSmallIcon, so the text matches the icon shown
		 * for the same device.
		 */
		fun getAlarmModeMessage(deviceItem: DeviceItem, context: Context): String {
			return if (deviceItem.hasErrors) {
				context.getString(R.string.all_general_error)
			} else {
				if (deviceItem.alarmModes.hasWarnings() && !deviceItem.alarmModes.hasErrors()) {
					when (val warning = deviceItem.alarmModes.warnings.first()) {
						WarningType.DEVICE_OFFLINE -> {
							context.resources.getString(R.string.warning_offline)
						}
						
						is WarningType.BATTERY_LOW -> {
							// A missing percentage becomes an empty string; trim() then drops
							// whitespace left at either end of the formatted warning.
							val batteryStatus = warning.batteryStatusPercent?.let {
								FormatUtils.formatBatteryStatus(it, context)
							} ?: ""
							val batteryWarning = context.resources.getString(
								R.string.warning_battery, batteryStatus
							)
							
							batteryWarning.trim()
						}
					}
				} else context.getString(R.string.all_general_error)
			}
		}
	}
}
