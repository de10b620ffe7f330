/*
 * Device log entry that holds a type and a product but no defect list.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

data class TyxalAlarmDeviceNoDefects(
    val type: TyxalAlarmLogType,
    val product: TyxalAlarmProductLog
) : TyxalAlarmLog()
