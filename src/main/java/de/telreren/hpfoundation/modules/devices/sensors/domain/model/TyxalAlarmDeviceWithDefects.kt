/*
 * Device log entry like the no-defects variant, plus a list of DeviceDefect.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

data class TyxalAlarmDeviceWithDefects(
    val type: TyxalAlarmLogType,
    val product: TyxalAlarmProductLog,
    val defects: List<DeviceDefect>
) : TyxalAlarmLog()
