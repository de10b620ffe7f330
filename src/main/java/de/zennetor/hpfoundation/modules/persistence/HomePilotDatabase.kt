/*
 * Declares the Room database as an abstract RoomDatabase with one getter per DAO, and Room
 * generates the concrete class and the getter bodies. The DAOs cover devices, sensor readings,
 * device groups, scenes, HomePilot records and their DNS entries, pending alarm confirmations,
 * dashboard and device settings, news, and accounts, each imported from its own persistence
 * package.
 */
package de.zennetor.hpfoundation.modules.persistence

import androidx.room.RoomDatabase
import de.zennetor.hpfoundation.modules.persistence.alarms.PendingAlarmConfirmationDao
import de.zennetor.hpfoundation.modules.persistence.devices.actuators.ActuatorDao
import de.zennetor.hpfoundation.modules.persistence.devices.cameras.CameraDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.SensorDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.AreaReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.ContactReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.EnvironmentalReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.MovementReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.SmokeReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.SunReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.SunVibrationReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.SunWindReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.ThermostatReadingDao
import de.zennetor.hpfoundation.modules.persistence.devices.transmitters.TransmitterDao
import de.zennetor.hpfoundation.modules.persistence.dns.HomePilotDnsDao
import de.zennetor.hpfoundation.modules.persistence.groups.device.DeviceGroupDao
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.modules.persistence.news.NewsDao
import de.zennetor.hpfoundation.modules.persistence.scenes.SceneDao
import de.zennetor.hpfoundation.modules.persistence.scenes.SceneGroupDao
import de.zennetor.hpfoundation.modules.persistence.settings.dashboard.DashboardElementsDao
import de.zennetor.hpfoundation.modules.persistence.settings.devices.BlindsSettingsDao
import de.zennetor.hpfoundation.modules.persistence.settings.devices.CameraSettingsDao
import de.zennetor.hpfoundation.modules.persistence.wrc.accounts.AccountDao

/**
 * Adding a DAO means adding an abstract getter here. Renaming or removing one breaks every caller
 * that fetches that DAO through the database instance.
 */
abstract class HomePilotDatabase : RoomDatabase() {
    abstract fun sensorDao(): SensorDao
    abstract fun actuatorDao(): ActuatorDao
    /**
     * The reading DAOs, starting here, come from the sensors.readings package, one per reading
     * type, and are separate types from the SensorDao returned by sensorDao.
     */
    abstract fun contactReadingDao(): ContactReadingDao
    abstract fun deviceGroupDao(): DeviceGroupDao
    abstract fun movementReadingDao(): MovementReadingDao
    abstract fun smokeReadingDao(): SmokeReadingDao
    abstract fun areaReadingDao(): AreaReadingDao
    abstract fun environmentalReadingDao(): EnvironmentalReadingDao
    abstract fun sceneDao(): SceneDao
    abstract fun sunReadingDao(): SunReadingDao
    abstract fun cameraDao(): CameraDao
    abstract fun sunWindReadingDao(): SunWindReadingDao
    abstract fun sunVibrationReadingDao(): SunVibrationReadingDao
    abstract fun sceneGroupDao(): SceneGroupDao
    /**
     * homePilotDao and homePilotDnsDao return types from different packages, homepilot and dns.
     */
    abstract fun homePilotDao(): HomePilotDao
    abstract fun homePilotDnsDao(): HomePilotDnsDao
    /**
     * The getter name drops the "Pending" prefix of its return type, and callers must use this
     * name.
     */
    abstract fun alarmConfirmationDao(): PendingAlarmConfirmationDao
    abstract fun thermostatReadingDao(): ThermostatReadingDao
    abstract fun transmitterDao(): TransmitterDao
    /**
     * The settings DAOs for the dashboard, blinds and cameras come from the settings packages, so
     * cameraSettingsDao returns a different type than cameraDao.
     */
    abstract fun dashboardElementsDao(): DashboardElementsDao
    abstract fun newsDao(): NewsDao
    abstract fun blindsSettingsDao(): BlindsSettingsDao
    abstract fun cameraSettingsDao(): CameraSettingsDao
    abstract fun accountDao(): AccountDao
}
