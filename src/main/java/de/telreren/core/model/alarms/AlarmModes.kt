/*
 * Derives a device's alarm state: `from()` turns the device's validity and battery checks into
 * warnings ordered by priority, and its messages into errors. The query methods then report
 * whether there are any warnings or errors, which ones they are, or the error with a given id.
 */
package de.telreren.core.model.alarms

import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.devices.domain.Message

data class AlarmModes(
    val errors: List<AlarmError> = emptyList(),
    val warnings: List<WarningType> = emptyList()
) {
    fun hasAlarms() = hasErrors() || hasWarnings()

    fun hasErrors() = errors.isNotEmpty()

    fun hasWarnings() = warnings.isNotEmpty()

    fun isDeviceOffline(): Boolean = warnings.contains(WarningType.DEVICE_OFFLINE)

    /**
     * Matches by type, because each BATTERY_LOW carries a battery percentage that equality would
     * also compare.
     */
    fun isBatteryLow(): Boolean = warnings.any { it is WarningType.BATTERY_LOW }

    fun getAlarmError(alarmId: Int) = errors.firstOrNull { it.id == alarmId }

    companion object {
        fun from(device: Device): AlarmModes {
            // The set keeps each warning once, and ascending priority puts BATTERY_LOW (0) before
            // DEVICE_OFFLINE (1) when both apply.
            val warningList = mutableSetOf<WarningType>().apply {
                if (!device.statusValid) add(WarningType.DEVICE_OFFLINE)
                if (device.checkIsBatteryLow()) add(WarningType.BATTERY_LOW(device.batteryStatus))
            }.sortedBy { it.priority } // ordered by priority

            // Only messages with either a message id and title, or an error type, can be mapped to errors
            val messageErrorList =
                device.messages?.takeIf { it.isNotEmpty() }
                    ?.filter { it.mid != null && it.title != null || it.errorType != null }.let {
                        // A null or empty message list reaches `parseErrors` as null and yields no
                        // errors.
                        parseErrors(it)
                    }

            val errors = mutableListOf<AlarmError>().apply {
                addAll(messageErrorList)
            }

            return AlarmModes(errors, warningList)
        }

        private fun parseErrors(messages: List<Message>?): Set<AlarmError> = messages?.let {
            messages.map { message ->
                when (message.errorType) {
                    // The filter guarantees that mid and title are non-null here, while messages
                    // with an errorType get UNKNOWN_ID. `toSet` drops equal errors.
                    null -> AlarmError(
                        message.mid!!,
                        ErrorType.fromTitle(message.title!!)
                    )

                    else -> AlarmError(
                        AlarmError.UNKNOWN_ID,
                        ErrorType.fromTitle(message.errorType!!)
                    )
                }
            }.toSet()
        } ?: setOf()
    }
}
