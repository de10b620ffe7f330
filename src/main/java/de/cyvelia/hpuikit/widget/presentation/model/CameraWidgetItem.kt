/*
 * Widget entry for a camera with a picture URI and an optional sensor reading; it has no device
 * icon and is typed CAMERA.
 */
package de.cyvelia.hpuikit.widget.presentation.model

import de.telreren.core.model.sensors.SensorReading
import de.telreren.core.ui.DeviceIconProducer

class CameraWidgetItem(
    name: String,
    contentItemId: Int,
    val pictureUri: String,
    val sensorReading: SensorReading?,
    isVisible: Boolean
) : WidgetItem(
    name,
    DeviceIconProducer.NullIconProducer,
    contentItemId,
    WidgetContentItemType.CAMERA,
    isVisible
)
