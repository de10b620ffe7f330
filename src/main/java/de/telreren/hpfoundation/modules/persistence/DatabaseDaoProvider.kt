/*
 * Declares one no-argument accessor for each DAO type the app's database exposes, 25 in all. Code
 * that needs persistence gets a DAO here instead of depending on a concrete database class. The
 * accessors fall into a few groups: devices, with a separate reading DAO per sensor reading kind;
 * per-device and dashboard settings; scenes; and the home pilot, account and DNS records. Each
 * accessor returns one DAO type, so adding a table means adding both its DAO and an accessor here.
 */
package de.telreren.hpfoundation.modules.persistence

import de.telreren.hpfoundation.modules.devicegroups.data.db.DeviceGroupDao
import de.telreren.hpfoundation.modules.persistence.alarms.PendingAlarmConfirmationDao
import de.telreren.hpfoundation.modules.persistence.devices.actuators.ActuatorDao
import de.telreren.hpfoundation.modules.persistence.devices.cameras.CameraDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.SensorDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.AreaReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.ContactReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.EnvironmentalReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.MovementReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SmokeReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunVibrationReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunWindReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.ThermostatReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.TyxalAlarmReadingDao
import de.telreren.hpfoundation.modules.persistence.devices.transmitters.TransmitterDao
import de.telreren.hpfoundation.modules.persistence.dns.HomePilotDnsDao
import de.telreren.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.telreren.hpfoundation.modules.persistence.news.NewsDao
import de.telreren.hpfoundation.modules.persistence.scenes.SceneDao
import de.telreren.hpfoundation.modules.persistence.scenes.SceneGroupDao
import de.telreren.hpfoundation.modules.persistence.settings.dashboard.DashboardElementsDao
import de.telreren.hpfoundation.modules.persistence.settings.devices.BlindsSettingsDao
import de.telreren.hpfoundation.modules.persistence.settings.devices.CameraSettingsDao
import de.telreren.hpfoundation.modules.persistence.wrc.accounts.AccountDao

/**
 * Holds all Dao instances for the app database.
 */
interface DatabaseDaoProvider {

    fun newsDao(): NewsDao

    fun deviceGroupDao(): DeviceGroupDao

    fun sensorDao(): SensorDao

    /**
     * Ten reading DAOs follow, one per sensor reading type, separate from the sensor DAO above.
     */
    fun environmentalReadingDao(): EnvironmentalReadingDao

    fun smokeReadingDao(): SmokeReadingDao

    fun areaReadingDao(): AreaReadingDao

    fun movementReadingDao(): MovementReadingDao

    fun contactReadingDao(): ContactReadingDao

    fun thermostatReadingDao(): ThermostatReadingDao

    fun sunReadingDao(): SunReadingDao

    fun sunWindReadingDao(): SunWindReadingDao

    fun sunVibrationReadingDao(): SunVibrationReadingDao

    fun tyxalAlarmReadingDao(): TyxalAlarmReadingDao

    fun transmitterDao(): TransmitterDao

    fun actuatorDao(): ActuatorDao

    /**
     * Settings DAOs for dashboard elements, blinds and cameras sit apart from the device DAOs.
     */
    fun dashboardElementsDao(): DashboardElementsDao

    fun blindsSettingsDao(): BlindsSettingsDao

    fun cameraDao(): CameraDao

    fun cameraSettingsDao(): CameraSettingsDao

    fun sceneDao(): SceneDao

    fun sceneGroupDao(): SceneGroupDao

    /**
     * The accessor name drops "Pending" from the type it returns.
     */
    fun alarmConfirmationDao(): PendingAlarmConfirmationDao

    fun homePilotDao(): HomePilotDao

    fun accountDao(): AccountDao

    fun homePilotDnsDao(): HomePilotDnsDao
}
