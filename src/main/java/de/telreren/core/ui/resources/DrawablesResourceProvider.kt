/*
 * Declares the lookups UI code uses for device images. Icon choices come back as
 * DeviceIconProducer objects, while hue colours and warning resources come back as plain Int
 * values.
 */
package de.telreren.core.ui.resources

import de.telreren.core.model.devices.domain.DeviceState
import de.telreren.core.model.devices.domain.StatusesMap
import de.telreren.core.model.hue.ColorMode
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.sensors.TyxalAlarmSensorReading
import de.telreren.core.ui.DeviceIconProducer

/**
 * For selecting the correct image
 */
interface DrawablesResourceProvider {
    /**
     * colorInt defaults to null, so callers may leave it out, and deviceState may also be null.
     */
    fun getIcon(iconSetLowerCase: String, deviceState: DeviceState?, colorInt: Int? = null): DeviceIconProducer
    fun getHueColorValue(statusesMap: StatusesMap): Int
    fun getHueColorValue(colorMode: ColorMode?, brightness: Int, colorTemperature: TemperatureColor?, colorRgb: RgbColor?): Int
    fun provideWarningIconRes(item: Any): Int?
    fun provideIconProducerFor(item: Any): DeviceIconProducer
    fun getTyxalAlarmIcon(tyxalReading: TyxalAlarmSensorReading): DeviceIconProducer
}
