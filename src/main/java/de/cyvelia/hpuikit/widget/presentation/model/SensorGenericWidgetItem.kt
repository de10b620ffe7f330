/*
 * Widget entry for a sensor whose content type the caller chooses, carrying a required sensor
 * reading, unlike the optional one on CameraWidgetItem.
 */
package de.cyvelia.hpuikit.widget.presentation.model

import de.telreren.core.model.sensors.SensorReading
import de.telreren.core.ui.DeviceIconProducer

class SensorGenericWidgetItem(
    name: String,
    iconProducer: DeviceIconProducer,
    contentItemId: Int,
    contentItemType: WidgetContentItemType,
    isVisible: Boolean,
    val sensorReading: SensorReading
) : WidgetItem(
    name,
    iconProducer,
    contentItemId,
    contentItemType,
    isVisible
)
