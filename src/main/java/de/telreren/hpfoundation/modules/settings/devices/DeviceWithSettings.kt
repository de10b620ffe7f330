/*
 * Presents a Device together with its DeviceSettings as a Device itself. Most overridden
 * properties are copied from the wrapped device once, at construction, so later changes to it do
 * not show here. Equality and hashing of this data class use only device and settings.
 */
package de.telreren.hpfoundation.modules.settings.devices

import de.telreren.core.model.devices.domain.Cmd
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.devices.domain.DeviceProperties
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.domain.Message
import de.telreren.core.model.devices.domain.StatusesMap

/**
 * This combines a device with its
 * settings that are currently only supported for
 * blinds and cameras
 */
data class DeviceWithSettings(
    val device: Device,
    val settings: DeviceSettings
) : Device {
    override val id: Int = device.id
    override val name: String = device.name
    override val description: String = device.description
    override val deviceType: Int = device.deviceType
    override val statusValid: Boolean = device.statusValid
    override val statusesMap: StatusesMap? = device.statusesMap
    /**
     * Writes go to both the local copy and the wrapped device, while reads return only the local
     * copy.
     */
    override var hasErrors: Int = device.hasErrors
        set(value) {
            field = value
            device.hasErrors = value
        }
    override val properties: DeviceProperties? = device.properties
    override val iconSet: IconSet? = device.iconSet
    override val iconSetInverted: Int? = device.iconSetInverted
    override val cmdList: List<Cmd>? = device.cmdList
    override val messages: List<Message>? = device.messages
    override val deviceNumber: String? = device.deviceNumber
    override val batteryStatus: Int? = device.batteryStatus
    override val batteryLow: Boolean? = device.batteryLow
    /**
     * Fully delegated with no backing field, so reads and writes always reflect the wrapped
     * device.
     */
    override var position: Int
        get() = device.position
        set(value) {
            device.position = value
        }
}
