/*
 * Describes one sensor as a Device record, adding its automation ids, a nullable timestamp and a
 * visibility flag. Its sensor category is not stored but derived on demand from the automation
 * set.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import de.zennetor.hpfoundation.modules.devices.Cmd
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.Message
import de.zennetor.hpfoundation.modules.devices.SensorType
import de.zennetor.hpfoundation.modules.devices.StatusesMap

/**
 * As a data class, equality, hashCode and copy cover every constructor field, including the var
 * fields position, deviceType, hasErrors and cmdList, so changing those alters equality.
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
        val isVisible: Boolean) : Device {

    /**
     * The type is recomputed on every call from automations. Nothing is cached, so callers in
     * loops pay the lookup each time.
     */
    fun getType(): SensorType = SensorUtils.getSensorType(automations)
}
