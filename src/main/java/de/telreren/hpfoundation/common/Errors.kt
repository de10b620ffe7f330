/*
 * Shared prefix string for log entries about unsupported devices.
 */
package de.telreren.hpfoundation.common

const val UNSUPPORTED_DEVICE_LOG_PREFIX = "IGNORE UNSUPPORTED DEVICE"
