/*
 * Holds a shared log-message prefix for unsupported-device messages.
 */
package de.zennetor.hpfoundation.common

const val UNSUPPORTED_DEVICE_LOG_PREFIX = "IGNORE UNSUPPORTED DEVICE"
