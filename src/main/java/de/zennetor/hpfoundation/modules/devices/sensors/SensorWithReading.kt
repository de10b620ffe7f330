/*
 * Wraps a Room sensor row as a Device and attaches the sensor's current reading to it. Room fills
 * only the embedded SensorEntity, and the device fields are copied from its sensor when the object
 * is built. The nine typed reading sets are marked @Ignore, so Room leaves them null and a caller
 * has to assign them. sensorReading then selects the set that matches the sensor's type and the
 * entry with the same account and HomePilot. The battery properties and isEmpty are derived from
 * that choice on every read.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import androidx.room.Embedded
import androidx.room.Ignore
import de.zennetor.hpfoundation.modules.devices.Cmd
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.Message
import de.zennetor.hpfoundation.modules.devices.SensorType
import de.zennetor.hpfoundation.modules.devices.StatusesMap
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

/**
 * Only sensorEntity is a constructor parameter, so the generated equals, hashCode and copy use it
 * alone. The reading sets assigned later have no effect on equality, and copy() leaves them null
 * again.
 */
data class SensorWithReading(
    @Embedded
    val sensorEntity: SensorDao.SensorEntity

) : Device {

    /**
     * These backing fields read sensor once, at construction. Assigning position or hasErrors here
     * later changes only this wrapper and not the underlying sensor.
     */
    override val id: Int = sensor.id
    override val name: String = sensor.name
    override var position: Int = sensor.position
    override val deviceType: Int = sensor.deviceType
    override val description: String? = sensor.description
    override val statusesMap: StatusesMap? = sensor.statusesMap
    override var hasErrors: Int = sensor.hasErrors
    override val statusValid: Boolean = sensor.statusValid
    override val properties: DeviceProperties? = sensor.properties
    override val iconSet: IconSet? = sensor.iconSet
    override val iconSetInverted: Int? = sensor.iconSetInverted
    /**
     * This is a getter and not a stored field, so the initializers above can use it even though it
     * is declared after them.
     */
    val sensor: Sensor get() = sensorEntity.sensor

    /**
     * The value is taken from the sensor when it is not null, otherwise from the reading. For
     * example, a null sensor status and a reading of 80 give 80.
     */
    override val batteryStatus: Int? get() {
        return sensor.batteryStatus ?: sensorReading.batteryStatusPercent
    }

    /**
     * The fallback only continues past null values. A false at the sensor level ends the chain,
     * even if the reading reports a low battery.
     */
    override val batteryLow: Boolean? get() {
        // Sensor level first, then the reading, then derived from the battery status
        return sensor.batteryLow ?: sensorReading.isBatteryLow ?: Device.isBatteryLowForStatus(batteryStatus)
    }

    override val cmdList: List<Cmd>? = sensor.cmdList
    override val messages: List<Message>? = sensor.messages
    override val deviceNumber: String? = sensor.deviceNumber

    // Reading of this sensor's type that belongs to the same account and HomePilot
    val sensorReading: SensorReading
    @Ignore
    get() {
        // A type without its own branch, or a type whose set is still null, ends up as null here.
        // A match has to agree on both accountId and homePilotUid, and the first match in the
        // set's iteration order is used.
        val reading = when (sensor.getType()) {
            SensorType.CONTACT -> contactSensorReading?.firstOrNull { it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid }?.contactReading
            SensorType.ENVIRONMENTAL -> environmentalSensorReading?.firstOrNull { it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid }?.environmentalReading
            SensorType.SUN_WIND -> sunWindSensorReading?.firstOrNull { it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid }?.sunWindReading
            SensorType.SUN_VIBRATION -> sunVibrationSensorReading?.firstOrNull { it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid }?.sunVibrationReading
            SensorType.AREA -> areaSensorReading?.firstOrNull { it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid }?.areaReading
            SensorType.MOVEMENT -> movementSensorReading?.firstOrNull { it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid }?.movementReading
            SensorType.SMOKE -> smokeSensorReading?.firstOrNull { it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid }?.smokeReading
            SensorType.SUN -> sunSensorReading?.firstOrNull { it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid }?.sunReading
            SensorType.THERMOSTAT -> thermostatSensorReading?.firstOrNull { it.accountId == sensorEntity.accountId && it.homePilotUid == sensorEntity.homePilotUid }?.thermostatReading
            else -> null
        }
        // Returning a fallback object instead of null lets the battery getters and isEmpty
        // dereference the result without null checks.
        return reading ?: EmptySensorReading
    }
    /**
     * Assign these after loading. Until then sensorReading returns the fallback for every sensor
     * type.
     */
    @Ignore var contactSensorReading: Set<ContactReadingDao.ContactReadingEntity>? = null
    @Ignore var environmentalSensorReading: Set<EnvironmentalReadingDao.EnvironmentalReadingEntity>? = null
    @Ignore var sunWindSensorReading: Set<SunWindReadingDao.SunWindReadingEntity>? = null
    @Ignore var sunVibrationSensorReading: Set<SunVibrationReadingDao.SunVibrationReadingEntity>? = null
    @Ignore var areaSensorReading: Set<AreaReadingDao.AreaReadingEntity>? = null
    @Ignore var movementSensorReading: Set<MovementReadingDao.MovementReadingEntity>? = null
    @Ignore var smokeSensorReading: Set<SmokeReadingDao.SmokeReadingEntity>? = null
    @Ignore var sunSensorReading: Set<SunReadingDao.SunReadingEntity>? = null
    @Ignore var thermostatSensorReading: Set<ThermostatReadingDao.ThermostatReadingEntity>? = null

    /**
     * The reading is looked up again on each access, so the result follows any later assignment to
     * the reading sets.
     */
    val isEmpty: Boolean get() = sensorReading.type == ReadingType.EMPTY_READING
}
