/*
 * Deserializes a polymorphic Device from JSON. It reads the whole object into a tree and inspects
 * its integer "deviceGroup" field. It then re-reads the same tree as the matching concrete
 * subclass.
 */
package de.zennetor.hpfoundation.core.typeadapters.jackson.custom

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.IntNode

import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.actuators.Actuator
import de.zennetor.hpfoundation.modules.devices.cameras.Camera
import de.zennetor.hpfoundation.modules.devices.sensors.Sensor
import de.zennetor.hpfoundation.modules.devices.transmitters.Transmitter

class DeviceDeserializer : JsonDeserializer<Device>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): Device {
        // Assumes the parser's codec is an ObjectMapper; any other codec makes this cast throw.
        val mapper = parser.codec as ObjectMapper
        val root: TreeNode = mapper.readTree(parser)
        // A missing field or a non-int node (for example a string "3") makes this cast throw
        // before any dispatch happens.
        val intDeviceType = root["deviceGroup"] as IntNode
        // A value matching none of the listed groups throws IllegalArgumentException, which names
        // that value.
        return when (intDeviceType.intValue()) {
            // Every listed group maps to the same Actuator class, so adding a new actuator group
            // means extending this list.
            DeviceType.SWITCHES, DeviceType.BLINDS, DeviceType.DOORS, DeviceType.DIMMERS, DeviceType.THERMOSTATS, DeviceType.HUE_LAMP_WHITE, DeviceType.HUE_LAMP_WHITE_AMBIANCE, DeviceType.HUE_LAMP_COLOR_AMBIANCE, DeviceType.HUE_LAMP_COLOR, DeviceType.RDM_LIGHT_0, DeviceType.RDM_LIGHT_1, DeviceType.RDM_LIGHT_2, DeviceType.ZIGBEE_WHITE, DeviceType.ZIGBEE_WHITE_AMBIENCE, DeviceType.ZIGBEE_RGBW, DeviceType.ZIGBEE_RGB -> mapper.treeToValue(root, Actuator::class.java)
            DeviceType.SENSORS -> mapper.treeToValue(root, Sensor::class.java)
            DeviceType.CAMERAS -> mapper.treeToValue(root, Camera::class.java)
            DeviceType.TRANSMITTER -> mapper.treeToValue(root, Transmitter::class.java)
            else -> throw IllegalArgumentException("DeviceDeserializer failed to infer Device class type from deviceType= " + intDeviceType.intValue())
        }
    }

}
