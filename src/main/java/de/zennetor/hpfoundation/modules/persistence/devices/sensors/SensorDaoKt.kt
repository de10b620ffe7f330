@file:JvmName("SensorDaoKt")

package de.zennetor.hpfoundation.modules.persistence.devices.sensors

/**
 * This name is shared by the entity and by every query string, so changing it renames the table.
 */
internal const val SENSOR_TABLE_NAME = "sensor"
