package de.zennetor.hpfoundation.modules.devices.management

/**
 * Top-level constant, so it can be used without referring to the DeviceManagementApi type.
 */
const val REPLACING_REQUEST_NAME = "ID_DEVICE_LOC"
