/*
 * Declares the transmitter table name shared by TransmitterDao's entity and queries.
 */
@file:JvmName("TransmitterDaoKt")

package de.zennetor.hpfoundation.modules.persistence.devices.transmitters

const val TRANSMITTER_TABLE_NAME = "transmitter"
