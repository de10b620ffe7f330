/*
 * Wraps a stored sensor entity so it can serve as a Device, together with the reading entities
 * loaded for it. The identity and status fields are copied from the sensor once, at construction.
 * The battery values and the current reading are worked out again on every access. The reading
 * sets start as null and are assigned later. sensorReading consults only the set that matches the
 * sensor's type, so those sets must be filled before a reading is expected.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.sensors.EmptySensorReading
import de.telreren.core.model.sensors.ReadingType
import de.telreren.core.model.sensors.SensorReading
import de.telreren.core.model.sensors.SensorType
import de.telreren.hpfoundation.modules.persistence.devices.sensors.SensorDao.SensorEntity
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.AreaReadingDao.AreaReadingEntity
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.ContactReadingDao.ContactReadingEntity
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.EnvironmentalReadingDao.EnvironmentalReadingEntity
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.MovementReadingDao.MovementReadingEntity
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SmokeReadingDao.SmokeReadingEntity
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunReadingDao.SunReadingEntity
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunVibrationReadingDao.SunVibrationReadingEntity
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunWindReadingDao.SunWindReadingEntity
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.ThermostatReadingDao.ThermostatReadingEntity
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.TyxalAlarmReadingDao.TyxalAlarmReadingEntity

/**
 * Only sensorEntity is a constructor parameter, so the data-class equals, hashCode and copy ignore
 * the ten reading sets declared in the body.
 */
data class SensorWithReading(val sensorEntity: SensorEntity) : Device {
    val sensor: Sensor
        get() = sensorEntity.sensor

    /**
     * This and the following overrides are initialized once from sensor, so later changes to
     * sensorEntity.sensor do not reach them; position and hasErrors are var and can be changed
     * independently.
     */
    override val id = sensor.id
    override val name = sensor.name
    override var position: Int = sensor.position
    override val deviceType = sensor.deviceType
    override val description: String = sensor.description
    override val statusesMap = sensor.statusesMap
    override var hasErrors: Int = sensor.hasErrors
    override val statusValid = sensor.statusValid
    override val properties = sensor.properties
    override val iconSet = sensor.iconSet
    override val iconSetInverted = sensor.iconSetInverted
    override val cmdList = sensor.cmdList
    override val messages = sensor.messages
    override val deviceNumber: String? = sensor.deviceNumber

    /**
     * The sensor's own value wins; the reading's percent is used only when the sensor reports
     * null.
     */
    override val batteryStatus: Int?
        get() = sensor.batteryStatus ?: sensorReading.batteryStatusPercent
    /**
     * Resolves in three steps: the sensor's flag, then the reading's flag, then a status-based
     * check. For example, with both flags null and batteryStatus 20, the result is
     * Device.isBatteryLowForStatus(20).
     */
    override val batteryLow: Boolean?
        get() = sensor.batteryLow ?: sensorReading.isBatteryLow ?: Device.isBatteryLowForStatus(
            batteryStatus
        )

    /**
     * Recomputed on each access. The sensor type selects one set, and find returns the first entry
     * whose accountId and homePilotUid equal the entity's. A null set, no match, or an unlisted
     * type all yield EmptySensorReading. For example, a CONTACT sensor whose contactSensorReading
     * is still null gets EmptySensorReading.
     */
    val sensorReading: SensorReading
        get() = when (sensor.type) {
            SensorType.AREA -> areaSensorReading?.find {
                it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid
            }?.areaReading

            SensorType.SUN_WIND -> sunWindSensorReading?.find {
                it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid
            }?.sunWindReading

            SensorType.SUN_VIBRATION -> sunVibrationSensorReading?.find {
                it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid
            }?.sunVibrationReading

            SensorType.ENVIRONMENTAL -> environmentalSensorReading?.find {
                it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid
            }?.environmentalReading

            SensorType.MOVEMENT -> movementSensorReading?.find {
                it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid
            }?.movementReading

            SensorType.CONTACT -> contactSensorReading?.find {
                it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid
            }?.contactReading

            SensorType.SMOKE -> smokeSensorReading?.find {
                it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid
            }?.smokeReading

            SensorType.THERMOSTAT -> thermostatSensorReading?.find {
                it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid
            }?.thermostatReading

            SensorType.SUN -> sunSensorReading?.find {
                it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid
            }?.sunReading

            SensorType.TYXAL_ALARM -> tyxalAlarmSensorReading?.find {
                it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid
            }?.tyxalAlarmReading

            else -> null
        } ?: EmptySensorReading

    /**
     * The type test goes through sensorReading, so a reading is looked up again on each call.
     */
    fun isEmpty(): Boolean {
        return sensorReading.type == ReadingType.EMPTY_READING
    }

    // 0..n relation between sensor and reading!
    var areaSensorReading: Set<AreaReadingEntity>? = null
    /**
     * Each set stays null until assigned, and it is read only when sensor.type selects it.
     */
    var sunWindSensorReading: Set<SunWindReadingEntity>? = null
    var sunVibrationSensorReading: Set<SunVibrationReadingEntity>? = null
    var environmentalSensorReading: Set<EnvironmentalReadingEntity>? = null
    var movementSensorReading: Set<MovementReadingEntity>? = null
    var contactSensorReading: Set<ContactReadingEntity>? = null
    var smokeSensorReading: Set<SmokeReadingEntity>? = null
    var thermostatSensorReading: Set<ThermostatReadingEntity>? = null
    var sunSensorReading: Set<SunReadingEntity>? = null
    var tyxalAlarmSensorReading: Set<TyxalAlarmReadingEntity>? = null
}
