package de.telreren.core.model.alarms

/**
 * An occurred error of the given [type].
 * The [id] is [UNKNOWN_ID] when the error has no message id.
 */
data class AlarmError(
    val id: Int,
    val type: ErrorType
) {
    companion object {
        /**
         * Used for errors built from a message's error type rather than from its message id.
         */
        const val UNKNOWN_ID = -1
    }
}
