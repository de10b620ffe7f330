/*
 * Models a transmitter as a Device: the shared device fields plus a visibility flag. Position and
 * hasErrors can be changed after construction, while every other field is fixed.
 * TransmitterV5.toTransmitter builds these from API data, setting position to -1 and leaving
 * statuses, properties, commands and messages null.
 */
package de.zennetor.hpfoundation.modules.devices.transmitters

import de.zennetor.hpfoundation.modules.devices.Cmd
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.Message
import de.zennetor.hpfoundation.modules.devices.StatusesMap

data class Transmitter(
    override val id: Int,
    override val name: String,
    override val description: String,

    override var position: Int,
    override val deviceType: Int,
    override val statusValid: Boolean,
    override val statusesMap: StatusesMap?,

    override var hasErrors: Int,
    override val properties: DeviceProperties?,
    override val iconSet: IconSet?,
    override val iconSetInverted: Int?,

    override val cmdList: List<Cmd>?,
    override val messages: List<Message>?,

    override val deviceNumber: String?,
    override val batteryStatus: Int?,
    override val batteryLow: Boolean?,
    val isVisible: Boolean,
) : Device
