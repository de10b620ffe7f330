/*
 * Holds the table name shared by the entity declaration and every DAO query.
 */
package de.telreren.hpfoundation.modules.devicegroups.data.db

const val DEVICE_GROUP_TABLE_NAME = "device_group"
