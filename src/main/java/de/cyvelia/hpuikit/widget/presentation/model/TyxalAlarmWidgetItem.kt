/*
 * Widget entry typed TYXAL_ALARM that carries a TyxalAlarmSensorReading rather than a generic
 * sensor reading.
 */
package de.cyvelia.hpuikit.widget.presentation.model

import de.telreren.core.model.sensors.TyxalAlarmSensorReading
import de.telreren.core.ui.DeviceIconProducer

class TyxalAlarmWidgetItem(
    name: String,
    iconProducer: DeviceIconProducer,
    contentItemId: Int,
    isVisible: Boolean,
    val tyxalReading: TyxalAlarmSensorReading
) : WidgetItem(
    name,
    iconProducer,
    contentItemId,
    WidgetContentItemType.TYXAL_ALARM,
    isVisible
)
