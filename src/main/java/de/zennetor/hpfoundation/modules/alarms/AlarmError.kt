/*
 * Pairs an alarm message id with its type; UNKNOWN_ID marks errors without one.
 */
package de.zennetor.hpfoundation.modules.alarms

data class AlarmError(val id: Int, val type: ErrorType) {

    companion object {
        const val UNKNOWN_ID = -1
    }
}
