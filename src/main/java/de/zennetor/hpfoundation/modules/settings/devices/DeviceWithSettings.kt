/*
 * Wraps a device together with its settings while itself acting as a Device, so code that expects
 * a Device can carry the settings along. The plain properties are copied from the wrapped device
 * once, at construction, so later changes on that device are not seen here. hasErrors and position
 * instead forward both reads and writes to the wrapped device. As a data class, its equality and
 * hashCode use only device and settings.
 */
package de.zennetor.hpfoundation.modules.settings.devices

import de.zennetor.hpfoundation.modules.devices.Cmd
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.Message
import de.zennetor.hpfoundation.modules.devices.StatusesMap

/**
 * Wraps a given [Device] with it's [DeviceSettings]
 */
data class DeviceWithSettings(
        val device: Device,
        val settings: DeviceSettings
) : Device {

    override val id: Int = device.id
    override val name: String = device.name
    override val description: String? = device.description
    override val deviceType: Int = device.deviceType
    override val statusValid: Boolean = device.statusValid
    override val statusesMap: StatusesMap? = device.statusesMap

    override var hasErrors: Int
        get() = device.hasErrors
        set(value) {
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

    override var position: Int
        get() = device.position
        set(value) {
            device.position = value
        }
}
