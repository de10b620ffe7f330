/*
 * Null or OFF alarm states count as inactive; any other state is active.
 */
package de.telreren.core.model.sensors

fun TyxalAlarmState?.isAlarmActive(): Boolean {
    return this != null && this != TyxalAlarmState.OFF
}
