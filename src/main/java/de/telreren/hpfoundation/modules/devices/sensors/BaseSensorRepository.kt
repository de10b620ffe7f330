/*
 * An abstract repository that reads sensors for the current setup through SensorDao and sends each
 * reading insert or delete to one of ten reading DAOs, chosen by sensor type. The query methods
 * take the account id and HomePilot uid from the current setup info of
 * CurrentSetupAwareRepository. Deleting sensors runs deleteSensors, then
 * cleanupAfterDeletedSensors, then deleteReadingsForSensors, and finally removes the sensors'
 * dashboard elements. Subclasses write readings through persistSensorReading and react to failed
 * remote calls through handleMissingSensorIfNeeded.
 */
package de.telreren.hpfoundation.modules.devices.sensors

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import de.telreren.core.common.extensions.isHttp404Error
import de.telreren.core.common.extensions.logw
import de.telreren.core.model.sensors.SensorReading
import de.telreren.core.model.sensors.SensorType.*
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading
import de.telreren.hpfoundation.modules.persistence.DatabaseDaoProvider
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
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
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType.SENSOR
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Repository for SensorWithReading data.
 * It is responsible for all I/O operations with sensor related data such as storing
 * data into the database or fetching data from it.
 */
abstract class BaseSensorRepository(
        currentSetupRepository: CurrentSetupRepository,
        databaseDaoProvider: DatabaseDaoProvider,
        private val dashboardRepository: DashboardRepository)
    : CurrentSetupAwareRepository(currentSetupRepository), SensorRepository {

    // Each DAO is obtained lazily, only once per repository instance.
    private val areaReadingDao: AreaReadingDao by lazy { databaseDaoProvider.areaReadingDao() }
    private val contactReadingDao: ContactReadingDao by lazy { databaseDaoProvider.contactReadingDao() }
    private val environmentalReadingDao: EnvironmentalReadingDao by lazy { databaseDaoProvider.environmentalReadingDao() }
    private val movementReadingDao: MovementReadingDao by lazy { databaseDaoProvider.movementReadingDao() }
    private val smokeReadingDao: SmokeReadingDao by lazy { databaseDaoProvider.smokeReadingDao() }
    private val sunReadingDao: SunReadingDao by lazy { databaseDaoProvider.sunReadingDao() }
    private val sunWindReadingDao: SunWindReadingDao by lazy { databaseDaoProvider.sunWindReadingDao() }
    private val sunVibrationReadingDao: SunVibrationReadingDao by lazy { databaseDaoProvider.sunVibrationReadingDao() }
    private val thermostatReadingDao: ThermostatReadingDao by lazy { databaseDaoProvider.thermostatReadingDao() }
    private val tyxalAlarmReadingDao: TyxalAlarmReadingDao by lazy { databaseDaoProvider.tyxalAlarmReadingDao() }

    /**
     * Unlike the reading DAOs, this one is protected, so subclasses can query and write sensors
     * directly.
     */
    protected val sensorDao: SensorDao by lazy { databaseDaoProvider.sensorDao() }


    // SENSORS - MANIPULATE DATA

    override fun getAllSensorsRaw() = sensorDao.getAllSensorsRaw()

    /**
     * Filters by the current setup's account and HomePilot uid, whereas getAllSensorsRaw passes no
     * such filter to the DAO.
     */
    override fun getSensorsRaw() =
            sensorDao.getSensorsRaw(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    /**
     * Takes explicit account and HomePilot ids rather than the current setup, so it can clear a
     * setup that is not active. The work is deferred until subscription, and the Single emits the
     * Unit result of the cleanup.
     */
    override fun deleteSensors(accountId: String, homePilotUid: String) = Single
            .fromCallable {
                // The sensor rows are deleted first, and the list the DAO returns decides which
                // readings and dashboard elements are cleaned up afterwards. Sensors the DAO does
                // not report keep their readings.
                sensorDao.deleteAllSensors(accountId, homePilotUid).let { deletedSensors ->
                    cleanupAfterDeletedSensors(deletedSensors, accountId, homePilotUid)
                }
            }


    // SENSORS - GETTERS FOR RX

    /**
     * Returns a [Maybe] list of the [Sensor]s of the current setup.
     */
    override fun getSensorsMaybe() =
            sensorDao.getSensorsMaybe(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)


    // SENSORS - GETTERS FOR DATABINDING

    /**
     * Returns a [LiveData] object of the sensors of the current setup.
     */
    override fun getSensorsLive() =
            sensorDao.getSensorsLiveData(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    /***
     * Returns a [LiveData] object that observes data changes on the [Sensor]s specified by
     * sensorIds
     */
    override fun getSensors(sensorIds: List<Int>) =
            sensorDao.getSensorsLiveData(
                sensorIds,
                currentSetupInfo.accountId,
                currentSetupInfo.homePilotUid
            )

    /**
     * handleMissingSensorIfNeeded relies on this lookup and treats its result as nullable. The
     * lookup is always scoped to the current setup, even when that caller was given other account
     * ids.
     */
    override fun getSensorRaw(sensorId: Int) =
            sensorDao.getSensorRaw(
                sensorId,
                currentSetupInfo.accountId,
                currentSetupInfo.homePilotUid
            )

    /***
     * Returns a [LiveData] wrapped [SensorWithReading] object that observes data changes
     * on a single [Sensor]
     */
    override fun getSensor(sensorId: Int) =
            sensorDao.getSensorLiveData(
                sensorId,
                currentSetupInfo.accountId,
                currentSetupInfo.homePilotUid
            )

    /**
     * Like the other getters, this reads the current setup at call time, so a later change of
     * setup does not re-target a stream already obtained.
     */
    override fun getSensorFlow(sensorId: Int) =
            sensorDao.getSensorFlow(
                sensorId,
                currentSetupInfo.accountId,
                currentSetupInfo.homePilotUid
            )

    /**
     * Recomputed on every LiveData emission by keeping only ENVIRONMENTAL sensors and taking the
     * one with the smallest id. For example, environmental ids 7 and 3 plus contact id 5 yield id
     * 3. With no environmental sensor the result is null.
     */
    override fun getMainEnvironmentSensorWithReading() =
        sensorDao.getSensorsLiveData(
                currentSetupInfo.accountId,
                currentSetupInfo.homePilotUid
            ).map { sensorWithReadings ->
            sensorWithReadings.filter { it.sensor.type == ENVIRONMENTAL }.sortedBy { it.id }
                .getOrNull(0)
        }


    // OTHER HELPERS

    protected fun persistSensorReading(
            sensor: Sensor,
            reading: SensorReading,
            accountId: String,
            homePilotUid: String) = Flowable.fromCallable<Unit> {
        // The insert runs only when the Flowable is subscribed, and the Flowable emits a single
        // Unit once it finishes.
        val sensorId = sensor.id
        // The when covers every SensorType, so adding a type without a branch here fails to
        // compile.
        when (sensor.type) {
            AREA -> areaReadingDao.insertAreaReading(reading, sensorId, accountId, homePilotUid)
            CONTACT -> contactReadingDao.insertContactReading(reading, sensorId, accountId, homePilotUid)
            ENVIRONMENTAL -> environmentalReadingDao.insertEnvironmentalReading(reading, sensorId, accountId, homePilotUid)
            MOVEMENT -> movementReadingDao.insertMovementReading(reading, sensorId, accountId, homePilotUid)
            SMOKE -> smokeReadingDao.insertSmokeReading(reading, sensorId, accountId, homePilotUid)
            SUN -> sunReadingDao.insertSunReading(reading, sensorId, accountId, homePilotUid)
            SUN_WIND -> sunWindReadingDao.insertSunWindReading(reading, sensorId, accountId, homePilotUid)
            SUN_VIBRATION -> sunVibrationReadingDao.insertSunVibrationReading(reading, sensorId, accountId, homePilotUid)
            THERMOSTAT -> thermostatReadingDao.insertThermostatReading(reading, sensorId, accountId, homePilotUid)
            TYXAL_ALARM -> tyxalAlarmReadingDao.insertTyxalAlarmReading(reading, sensorId, accountId, homePilotUid)
            // An UNKNOWN type only logs a warning with an attached IllegalArgumentException.
            // Nothing is thrown, so the Flowable still emits Unit and completes normally without
            // storing anything.
            UNKNOWN -> logw("Cannot persist sensor reading: unknown sensor type (sensor=$sensor)", IllegalArgumentException())
        }
    }

    /**
     * Shared by deleteSensors and handleMissingSensorIfNeeded. It removes the readings of the
     * given sensors, then the dashboard elements of type SENSOR that have the same ids.
     */
    protected fun cleanupAfterDeletedSensors(deletedSensors: List<Sensor>, accountId: String, homePilotUid: String) {
        deleteReadingsForSensors(accountId, homePilotUid, deletedSensors)
        dashboardRepository.deleteElements(deletedSensors.map { it.id }, SENSOR)
    }

    /**
     * Used as an error handler after a remote call for one sensor. An HTTP 404 is taken to mean
     * the sensor is gone.
     */
    protected fun handleMissingSensorIfNeeded(sensorId: Int, accountId: String, homePilotUid: String, error: Throwable) = Flowable.fromCallable {
        // On a 404 the sensor is looked up locally. If it exists, its readings and dashboard
        // elements are cleaned up and the Flowable emits normally. If it does not exist, nothing
        // happens.
        if (error.isHttp404Error()) {
            getSensorRaw(sensorId)?.let { deletedSensor ->
                cleanupAfterDeletedSensors(listOf(deletedSensor.sensor), accountId, homePilotUid)
            }
        } else {
            // Any other error is rethrown inside the callable, so the returned Flowable errors
            // with the original throwable instead of swallowing it.
            throw error
        }
    }

    /**
     * Processes the sensors one by one, picking the reading DAO that matches each sensor's type
     * and deleting by account, HomePilot uid and sensor id.
     */
    private fun deleteReadingsForSensors(accountId: String, homePilotUid: String, sensors: List<Sensor>) {
        sensors.forEach {
            when (it.type) {
                AREA -> areaReadingDao.deleteAreaReading(accountId, homePilotUid, it.id)
                CONTACT -> contactReadingDao.deleteContactReading(accountId, homePilotUid, it.id)
                ENVIRONMENTAL -> environmentalReadingDao.deleteEnvironmentalReading(accountId, homePilotUid, it.id)
                MOVEMENT -> movementReadingDao.deleteMovementReading(accountId, homePilotUid, it.id)
                SMOKE -> smokeReadingDao.deleteSmokeReading(accountId, homePilotUid, it.id)
                SUN -> sunReadingDao.deleteSunReading(accountId, homePilotUid, it.id)
                SUN_WIND -> sunWindReadingDao.deleteSunWindReading(accountId, homePilotUid, it.id)
                SUN_VIBRATION -> sunVibrationReadingDao.deleteSunVibrationReading(accountId, homePilotUid, it.id)
                THERMOSTAT -> thermostatReadingDao.deleteThermostatReading(accountId, homePilotUid, it.id)
                TYXAL_ALARM -> tyxalAlarmReadingDao.deleteTyxalAlarmReading(accountId, homePilotUid, it.id)
                // An UNKNOWN sensor is only logged and skipped, so the loop still continues with
                // the remaining sensors.
                UNKNOWN -> logw("Cannot delete sensor readings: unknown sensor type (sensor=$it)", IllegalArgumentException())
            }
        }
    }
}
