/*
 * Holds the table name used by every TransmitterDao query.
 */
@file:JvmName("TransmitterDaoKt")

package de.telreren.hpfoundation.modules.persistence.devices.transmitters

const val TRANSMITTER_TABLE_NAME = "transmitter"
