package de.zennetor.hpfoundation.modules.alarms

import de.zennetor.hpfoundation.modules.alarms.AlarmModeApiV4.ErrorTypeV4
import de.zennetor.hpfoundation.modules.alarms.AlarmModeApiV5.ErrorTypeV5

/**
 * The kind of an alarm error. V4 gateways name it by a translated message title (ErrorTypeV4),
 * V5 gateways by an error type name (ErrorTypeV5).
 */
enum class ErrorType(private val v4: ErrorTypeV4?, private val v5: ErrorTypeV5?) {
    BLOCKING_DETECTED(ErrorTypeV4.BLOCKING, ErrorTypeV5.BLOCK_DET_EVT),
    BARRIER_DETECTED(ErrorTypeV4.BARRIER, ErrorTypeV5.OBSTACLE_DET_EVT),
    LIGHT_BARRIER_TRIGGERED(ErrorTypeV4.LIGHT_BARRIER, ErrorTypeV5.LIGHT_BARR_TRG_EVT),
    PASS_DOOR_CONTACT_TRIGGERED(ErrorTypeV4.PASS_DOOR_CONTACT, ErrorTypeV5.PASS_DOOR_TRG_EVT),
    UNKNOWN(null, null);

    companion object {
        /** A title or name that matches no type gives UNKNOWN. */
        fun fromTitle(title: String): ErrorType =
            values().firstOrNull { it.v4?.translations?.contains(title) == true || it.v5?.name == title } ?: UNKNOWN
    }
}
