/*
 * Holds one actuator in the form the rest of the code uses, and implements Device. Jackson reads
 * the JSON key did into id and deviceGroup into deviceType. ActuatorV4.toActuator fills the device
 * number and battery fields with null and sets isVisible to true, because the V4 payload has none
 * of these.
 */
package de.zennetor.hpfoundation.modules.devices.actuators

import com.fasterxml.jackson.annotation.JsonProperty

import de.zennetor.hpfoundation.modules.devices.Cmd
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.Message
import de.zennetor.hpfoundation.modules.devices.StatusesMap

/**
 * position, deviceType, hasErrors and cmdList are var, so they can change after parsing; the other
 * fields are fixed.
 */
data class Actuator(
    @JsonProperty("did") override val id: Int,
    val uid: String,
    override val name: String,
    override var position: Int,
    @JsonProperty("deviceGroup")
    override var deviceType: Int,
    override val statusValid: Boolean,
    override val description: String,
    override val statusesMap: StatusesMap?,
    override var hasErrors: Int,
    override val properties: DeviceProperties?,
    override val iconSet: IconSet?,
    override val iconSetInverted: Int?,
    override var cmdList: List<Cmd>?,
    override val messages: List<Message>?,
    val posMin: Int?,
    val posMax: Int?,
    override val deviceNumber: String?,
    override val batteryStatus: Int?,
    override val batteryLow: Boolean?,
    val isVisible: Boolean,
) :
    Device
