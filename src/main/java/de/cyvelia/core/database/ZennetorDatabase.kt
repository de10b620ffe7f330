/*
 * Declares the Room database whose abstract accessors each hand out one data access object,
 * grouped by the imported packages: accounts, devices and their readings, alarms, scenes, settings
 * and news. Because it implements DatabaseDaoProvider, callers can reach every DAO through that
 * interface alone. RdmPersistenceModule builds it with Room.databaseBuilder and hands it out only
 * as that interface.
 */
package de.cyvelia.core.database

import androidx.room.RoomDatabase

import de.telreren.hpfoundation.modules.devicegroups.data.db.DeviceGroupDao
import de.telreren.hpfoundation.modules.persistence.DatabaseDaoProvider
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
 * Kept abstract so that Room supplies the concrete class and no caller instantiates it directly.
 * Each accessor overrides a DatabaseDaoProvider member, so a new DAO must be declared on that
 * interface too, or the override modifier fails to compile.
 */
abstract class ZennetorDatabase : RoomDatabase(), DatabaseDaoProvider {

    /**
     * Accessors take no arguments and are implemented by Room. With the single database instance
     * from the module, every DAO works on the same underlying store.
     */
    override abstract fun accountDao(): AccountDao

    override abstract fun transmitterDao(): TransmitterDao

    override abstract fun cameraDao(): CameraDao

    override abstract fun movementReadingDao(): MovementReadingDao

    override abstract fun contactReadingDao(): ContactReadingDao

    override abstract fun sensorDao(): SensorDao

    override abstract fun environmentalReadingDao(): EnvironmentalReadingDao

    override abstract fun sunReadingDao(): SunReadingDao

    override abstract fun sunWindReadingDao(): SunWindReadingDao

    override abstract fun sunVibrationReadingDao(): SunVibrationReadingDao

    override abstract fun areaReadingDao(): AreaReadingDao

    override abstract fun thermostatReadingDao(): ThermostatReadingDao

    /**
     * The interface member is named alarmConfirmationDao, while the returned type is
     * PendingAlarmConfirmationDao, so search by both names when tracing usages.
     */
    override abstract fun alarmConfirmationDao(): PendingAlarmConfirmationDao

    override abstract fun actuatorDao(): ActuatorDao

    override abstract fun smokeReadingDao(): SmokeReadingDao

    override abstract fun tyxalAlarmReadingDao(): TyxalAlarmReadingDao

    override abstract fun homePilotDnsDao(): HomePilotDnsDao

    override abstract fun homePilotDao(): HomePilotDao

    /**
     * Unlike the other DAOs, DeviceGroupDao comes from the devicegroups module's data.db package
     * rather than the persistence package.
     */
    override abstract fun deviceGroupDao(): DeviceGroupDao

    override abstract fun cameraSettingsDao(): CameraSettingsDao

    override abstract fun blindsSettingsDao(): BlindsSettingsDao

    override abstract fun dashboardElementsDao(): DashboardElementsDao

    override abstract fun newsDao(): NewsDao

    override abstract fun sceneDao(): SceneDao

    override abstract fun sceneGroupDao(): SceneGroupDao
}
