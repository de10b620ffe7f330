/*
 * Builds the alarm state of a device from its status, battery and messages, and answers queries
 * about it. from() collects warnings into a set, so each kind appears at most once, and orders
 * them by priority. It turns qualifying messages into errors with duplicates removed. Errors taken
 * from an error-type field share UNKNOWN_ID, so id lookups cannot tell them apart.
 */
package de.zennetor.hpfoundation.modules.alarms

import de.zennetor.hpfoundation.modules.alarms.WarningType.BATTERY_LOW
import de.zennetor.hpfoundation.modules.alarms.WarningType.DEVICE_OFFLINE
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.Message

data class AlarmModes(val errors: List<AlarmError> = emptyList(), val warnings: List<WarningType> = emptyList()) {

    fun hasAlarms(): Boolean = hasErrors() || hasWarnings()

    fun hasErrors(): Boolean = errors.isNotEmpty()

    fun hasWarnings(): Boolean = warnings.isNotEmpty()

    fun isDeviceOffline(): Boolean = warnings.contains(DEVICE_OFFLINE)

    /**
     * BATTERY_LOW carries the battery status, so it is matched by type. DEVICE_OFFLINE is matched
     * by equality.
     */
    fun isBatteryLow(): Boolean = warnings.any { warning -> warning is BATTERY_LOW }

    /**
     * With several UNKNOWN_ID errors, looking up -1 returns the first one.
     */
    fun getAlarmError(alarmId: Int): AlarmError? = errors.firstOrNull { alarmError ->
        alarmError.id == alarmId
    }

    companion object {

        fun from(device: Device): AlarmModes {
            val warnings = hashSetOf<WarningType>().apply {
                if (!device.statusValid) add(DEVICE_OFFLINE)
                if (device.checkIsBatteryLow()) add(BATTERY_LOW(device.batteryStatus))
            }.sortedBy { it.priority }
            val errors = mutableListOf<AlarmError>().apply {
                // The filter keeps a message only if it has both mid and title, or an errorType.
                // That makes the later mid!! and title!! hold. An empty list becomes null and
                // yields no errors.
                addAll(parseErrors(device.messages?.takeIf { it.isNotEmpty() }?.filter { (it.mid != null && it.title != null) || it.errorType != null }))
            }
            return AlarmModes(errors, warnings)
        }

        /**
         * errorType wins over mid and title. Two messages with the same errorType both become (-1,
         * type), and toSet keeps one of them.
         */
        private fun parseErrors(messages: List<Message>?): Set<AlarmError> = messages?.map { message ->
            message.errorType?.let { errorType -> AlarmError(AlarmError.UNKNOWN_ID, ErrorType.fromTitle(errorType)) }
            ?: AlarmError(message.mid!!, ErrorType.fromTitle(message.title!!))
        }?.toSet() ?: emptySet()
    }
}
