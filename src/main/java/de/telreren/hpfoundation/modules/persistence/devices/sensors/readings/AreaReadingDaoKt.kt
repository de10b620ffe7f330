/*
 * Column names that match the literals in the reading entities' keys.
 */
package de.telreren.hpfoundation.modules.persistence.devices.sensors.readings

const val ACCOUNT_ID_COLUMN_NAME = "account_id"

const val HOME_PILOT_UID_COLUMN_NAME = "homePilot_uid"

const val SENSOR_ID_COLUMN_NAME = "sensor_id"
