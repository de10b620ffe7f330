/*
 * Stores and queries sensors and their latest readings for the current setup through the DAOs of
 * HomePilotDatabase. Most read methods filter by the accountId and homePilotUid of
 * currentSetupInfo. Subclasses write readings through persistSensorReading, which picks a reading
 * DAO by the sensor's type. When sensors go away, cleanupAfterDeletedSensors removes their
 * readings first and then their dashboard elements. This happens after a bulk delete in
 * deleteSensors, or after a server 404 in handleMissingSensorIfNeeded.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import de.zennetor.hpcommons.extensions.isHttp404Error
import de.zennetor.hpcommons.extensions.logw
import de.zennetor.hpfoundation.modules.devices.SensorType
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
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
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

abstract class BaseSensorRepository(
        currentSetupRepository: CurrentSetupRepository,
        private val homePilotDatabase: HomePilotDatabase,
        private val dashboardRepository: DashboardRepository
) : CurrentSetupAwareRepository(currentSetupRepository), SensorRepository {

    /**
     * Each reading DAO is fetched from the database only on first use, so building the repository
     * does not touch them; there is one DAO per concrete SensorType.
     */
    private val areaReadingDao: AreaReadingDao by lazy { homePilotDatabase.areaReadingDao() }
    private val contactReadingDao: ContactReadingDao by lazy { homePilotDatabase.contactReadingDao() }
    private val environmentalReadingDao: EnvironmentalReadingDao by lazy { homePilotDatabase.environmentalReadingDao() }
    private val movementReadingDao: MovementReadingDao by lazy { homePilotDatabase.movementReadingDao() }
    private val smokeReadingDao: SmokeReadingDao by lazy { homePilotDatabase.smokeReadingDao() }
    private val sunReadingDao: SunReadingDao by lazy { homePilotDatabase.sunReadingDao() }
    private val sunWindReadingDao: SunWindReadingDao by lazy { homePilotDatabase.sunWindReadingDao() }
    private val sunVibrationReadingDao: SunVibrationReadingDao by lazy { homePilotDatabase.sunVibrationReadingDao() }
    private val thermostatReadingDao: ThermostatReadingDao by lazy { homePilotDatabase.thermostatReadingDao() }

    /**
     * Protected so that subclasses can run their own sensor queries and deletes against the same
     * DAO.
     */
    protected val sensorDao: SensorDao by lazy { homePilotDatabase.sensorDao() }

    /**
     * Unlike the other getters, this one is not limited to the current setup; it returns sensors
     * of every account and HomePilot.
     */
    override fun getAllSensorsRaw(): List<SensorWithReading> {
        return sensorDao.getAllSensorsRaw()
    }

    override fun getSensorsRaw(): List<SensorWithReading> {
        return sensorDao.getSensorsRaw(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    override fun deleteSensors(accountId: String, homePilotUid: String): Single<Unit> {
        return Single.fromCallable {
            // deleteAllSensors returns the removed Sensor rows, and that list drives the cleanup,
            // so readings and dashboard entries are removed for exactly those sensors; nothing
            // runs until the Single is subscribed, and a DAO exception becomes the Single's error.
            cleanupAfterDeletedSensors(sensorDao.deleteAllSensors(accountId, homePilotUid),
                    accountId, homePilotUid)
        }
    }

    override fun getSensorsMaybe(): Maybe<List<SensorWithReading>> {
        return sensorDao.getSensorsMaybe(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    override fun getSensorsLive(): LiveData<List<SensorWithReading>> {
        return sensorDao.getSensorsLiveData(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    override fun getSensors(sensorIds: List<Int>): LiveData<List<SensorWithReading>> {
        return sensorDao.getSensorsLiveData(sensorIds,
                currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    override fun getSensorRaw(sensorId: Int): SensorWithReading? {
        return sensorDao.getSensorRaw(sensorId,
                currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    override fun getSensor(sensorId: Int): LiveData<SensorWithReading> {
        return sensorDao.getSensorLiveData(sensorId,
                currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    override fun getMainEnvironmentSensorWithReading(): LiveData<SensorWithReading?> {
        // The map runs again on each emission of the source LiveData: it keeps only ENVIRONMENTAL
        // sensors and takes the lowest id, so ENVIRONMENTAL sensors with ids 7 and 3 yield 3, and
        // having none yields null.
        return sensorDao.getSensorsLiveData(currentSetupInfo.accountId, currentSetupInfo.homePilotUid).map { sensors ->
            sensors.filter { it.sensor.getType() == SensorType.ENVIRONMENTAL }
                    .sortedBy { it.id }.firstOrNull()
        }
    }

    protected fun persistSensorReading(sensor: Sensor,
                                       reading: SensorReading,
                                       accountId: String, homePilotUid: String): Flowable<Unit> {
        // The insert runs once per subscription, inside fromCallable, and the Flowable emits a
        // single Unit when it is done.
        return Flowable.fromCallable {
            val sensorId = sensor.id
            when (sensor.getType()) {
                SensorType.AREA -> areaReadingDao.insertAreaReading(
                        reading, sensorId, accountId, homePilotUid)
                SensorType.CONTACT -> contactReadingDao.insertContactReading(
                        reading, sensorId, accountId, homePilotUid)
                SensorType.ENVIRONMENTAL -> environmentalReadingDao.insertEnvironmentalReading(
                        reading, sensorId, accountId, homePilotUid)
                SensorType.MOVEMENT -> movementReadingDao.insertMovementReading(
                        reading, sensorId, accountId, homePilotUid)
                SensorType.SMOKE -> smokeReadingDao.insertSmokeReading(
                        reading, sensorId, accountId, homePilotUid)
                SensorType.SUN -> sunReadingDao.insertSunReading(
                        reading, sensorId, accountId, homePilotUid)
                SensorType.SUN_WIND -> sunWindReadingDao.insertSunWindReading(
                        reading, sensorId, accountId, homePilotUid)
                SensorType.SUN_VIBRATION -> sunVibrationReadingDao.insertSunVibrationReading(
                        reading, sensorId, accountId, homePilotUid)
                SensorType.THERMOSTAT -> thermostatReadingDao.insertThermostatReading(
                        reading, sensorId, accountId, homePilotUid)
                // An UNKNOWN type only logs a warning with a fresh exception for the stack trace;
                // nothing is stored, and the Flowable still completes with Unit rather than
                // failing.
                SensorType.UNKNOWN -> logw(this, "Cannot persist sensor reading: unknown sensor type (sensor=$sensor)",
                        IllegalArgumentException())
            }
            // The when branches return different types, so an explicit Unit fixes the callable's
            // result type for every branch.
            Unit
        }
    }

    /**
     * Readings are deleted before dashboard elements. An empty list deletes no readings, but
     * deleteElements is still called with an empty id list.
     */
    protected fun cleanupAfterDeletedSensors(deletedSensors: List<Sensor>,
                                             accountId: String, homePilotUid: String) {
        // The sensors are already gone from sensorDao when this runs; it only removes data that
        // still refers to their ids.
        deleteReadingsForSensors(accountId, homePilotUid, deletedSensors)
        val deletedSensorIds = deletedSensors.map { it.id }
        dashboardRepository.deleteElements(deletedSensorIds, DashboardItemType.SENSOR)
    }

    protected fun handleMissingSensorIfNeeded(sensorId: Int,
                                              accountId: String, homePilotUid: String, error: Throwable): Flowable<Unit> {
        // Turns a 404 from the server into local removal of that sensor; any other error is
        // rethrown, so the returned Flowable fails with the original throwable.
        return Flowable.fromCallable {
            if (error.isHttp404Error()) {
                // The lookup is scoped to currentSetupInfo, while the cleanup uses the accountId
                // and homePilotUid passed in. If no local sensor matches, nothing is deleted and
                // Unit is still emitted.
                val sensor = getSensorRaw(sensorId)?.sensor
                sensor?.let { cleanupAfterDeletedSensors(listOf(it), accountId, homePilotUid) }
            } else {
                throw error
            }
        }
    }

    private fun deleteReadingsForSensors(accountId: String, homePilotUid: String,
                                         deletedSensors: List<Sensor>) {
        // Each deleted sensor gets one delete call, keyed by account, HomePilot uid and sensor id,
        // on the reading DAO for its type, the same mapping persistSensorReading uses for inserts.
        deletedSensors.forEach { deletedSensor ->
            when (deletedSensor.getType()) {
                SensorType.AREA -> areaReadingDao.deleteAreaReading(
                        accountId, homePilotUid, deletedSensor.id)
                SensorType.CONTACT -> contactReadingDao.deleteContactReading(
                        accountId, homePilotUid, deletedSensor.id)
                SensorType.ENVIRONMENTAL -> environmentalReadingDao.deleteEnvironmentalReading(
                        accountId, homePilotUid, deletedSensor.id)
                SensorType.MOVEMENT -> movementReadingDao.deleteMovementReading(
                        accountId, homePilotUid, deletedSensor.id)
                SensorType.SMOKE -> smokeReadingDao.deleteSmokeReading(
                        accountId, homePilotUid, deletedSensor.id)
                SensorType.SUN -> sunReadingDao.deleteSunReading(
                        accountId, homePilotUid, deletedSensor.id)
                SensorType.SUN_WIND -> sunWindReadingDao.deleteSunWindReading(
                        accountId, homePilotUid, deletedSensor.id)
                SensorType.SUN_VIBRATION -> sunVibrationReadingDao.deleteSunVibrationReading(
                        accountId, homePilotUid, deletedSensor.id)
                SensorType.THERMOSTAT -> thermostatReadingDao.deleteThermostatReading(
                        accountId, homePilotUid, deletedSensor.id)
                // An UNKNOWN sensor is logged and skipped; the loop goes on with the remaining
                // sensors.
                SensorType.UNKNOWN -> logw(this, "Cannot delete sensor readings: unknown sensor type (sensor=$deletedSensor)",
                        IllegalArgumentException())
            }
        }
    }
}
