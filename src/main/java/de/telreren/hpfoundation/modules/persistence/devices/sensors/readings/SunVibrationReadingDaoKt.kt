/*
 * Holds the table name and the join query used by SunVibrationReadingDao, and @file:JvmName
 * exposes these top-level constants to Java as SunVibrationReadingDaoKt.
 */
@file:JvmName("SunVibrationReadingDaoKt")

package de.telreren.hpfoundation.modules.persistence.devices.sensors.readings

const val SUN_VIBRATION_READING_TABLE_NAME = "sun_vibration_sensor_reading"

/**
 * The table name is spelled out here as a literal rather than taken from
 * SUN_VIBRATION_READING_TABLE_NAME, so the two must be renamed together.
 */
internal const val GET_SENSOR_WITH_SUN_VIBRATION_READING = "SELECT " +
    "sensor.*, " +
    "sun_vibration_sensor_reading.* " +
    "FROM sun_vibration_sensor_reading " +
    "INNER JOIN sensor " +
    "ON sun_vibration_sensor_reading.sensor_id = " +
    "sensor.sensor_id " +
    "AND sun_vibration_sensor_reading.homePilot_uid = " +
    "sensor.homePilot_uid " +
    "AND sun_vibration_sensor_reading.account_id = " +
    "sensor.account_id " +
    "WHERE sun_vibration_sensor_reading.sensor_id = :sensorId " +
    "AND sun_vibration_sensor_reading.account_id = " +
    ":accountId " +
    "AND sun_vibration_sensor_reading.homePilot_uid = " +
    ":homePilotUid"
