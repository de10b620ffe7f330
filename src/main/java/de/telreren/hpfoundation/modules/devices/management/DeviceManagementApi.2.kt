package de.telreren.hpfoundation.modules.devices.management

/**
 * Name of the request used when replacing a device.
 */
const val REPLACING_REQUEST_NAME = "ID_DEVICE_LOC"
