/*
 * Models one sensor as a Device, carrying its listing, status, icon, command, message and battery
 * data, and derives its sensor kind from automations and deviceType.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

import de.telreren.core.model.devices.domain.Cmd
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.devices.domain.DeviceProperties
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.domain.Message
import de.telreren.core.model.devices.domain.StatusesMap
import de.telreren.core.model.sensors.SensorType
import de.telreren.core.model.sensors.SensorUtils

/**
 * Several fields are var, and data class equals and hashCode cover them, so changing one on a
 * Sensor held in a set or used as a map key changes its hash.
 */
data class Sensor(
    override val id: Int,
    override val name: String,
    override var position: Int,
    override var deviceType: Int,
    override val description: String,
    override val statusValid: Boolean,
    val automations: Set<Int>,
    override val statusesMap: StatusesMap?,
    override var hasErrors: Int,
    override val properties: DeviceProperties?,
    override val iconSet: IconSet?,
    override val iconSetInverted: Int?,
    override var cmdList: List<Cmd>?,
    override val messages: List<Message>?,
    val timestamp: Long?,
    override val deviceNumber: String?,
    override val batteryStatus: Int?,
    override val batteryLow: Boolean?,
    val isVisible: Boolean
) : Device {

    /**
     * Computed on each read rather than stored, so a later change to deviceType changes type too;
     * being outside the constructor, copy, equals and toString ignore it.
     */
    val type: SensorType
        get() = SensorUtils.getSensorType(automations, deviceType)

}
