@file:JvmName("ActuatorDaoKt")

package de.zennetor.hpfoundation.modules.persistence.devices.actuators

/**
 * The query strings in ActuatorDao hard-code "actuator", so they must change together with this
 * value.
 */
const val ACTUATOR_TABLE_NAME = "actuator"
