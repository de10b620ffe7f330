/*
 * Gives a defect name its own type; at runtime it is mostly just the String.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

@JvmInline
value class DeviceDefect(val name: String)
