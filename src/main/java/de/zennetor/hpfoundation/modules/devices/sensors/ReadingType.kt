package de.zennetor.hpfoundation.modules.devices.sensors

/**
 * Specifies various types of [SensorReading]s.
 */
enum class ReadingType {
    /**
     * @see EmptySensorReading
     */
    EMPTY_READING,

    /**
     * @see EnvironmentalSensorReading
     */
    ENVIRONMENTAL_READING,

    /**
     * @see MovementSensorReading
     */
    MOVEMENT_READING,

    /**
     * @see SunSensorReading
     */
    SUN_READING,

    /**
     * @see SunWindSensorReading
     */
    SUN_WIND_READING,

    /**
     * @see SunVibrationSensorReading
     */
    SUN_VIBRATION_READING,

    /**
     * @see SmokeSensorReading
     */
    SMOKE_READING,

    /**
     * @see ThermostatReading
     */
    THERMOSTAT_READING,

    /**
     * @see ContactSensorReading
     */
    CONTACT_READING,

    /**
     * @see AreaReading
     */
    AREA_READING
}
