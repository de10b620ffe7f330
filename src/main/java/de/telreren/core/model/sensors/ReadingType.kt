/*
 * Lists the kinds of sensor reading; SensorReading switches on these values to classify any
 * reading.
 */
package de.telreren.core.model.sensors

enum class ReadingType {
    EMPTY_READING,
    ENVIRONMENTAL_READING,
    MOVEMENT_READING, // movement
    SUN_READING,
    SUN_WIND_READING,
    SUN_VIBRATION_READING,
    SMOKE_READING,
    THERMOSTAT_READING,
    CONTACT_READING,
    AREA_READING,
    TYXAL_ALARM_READING
}
