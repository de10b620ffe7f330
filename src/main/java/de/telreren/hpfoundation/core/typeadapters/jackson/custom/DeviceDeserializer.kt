/*
 * Picks the concrete Device class for a JSON object from its integer deviceGroup field, then binds
 * the whole parsed tree to that class. The parser is read into a tree once, so the field can be
 * checked before binding. The same tree, deviceGroup included, is then passed to treeToValue for
 * the chosen class. A group outside the listed constants throws instead of falling back to a
 * default.
 */
package de.telreren.hpfoundation.core.typeadapters.jackson.custom

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.IntNode

import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.domain.Device
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.cameras.Camera
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.devices.transmitters.domain.model.Transmitter

import java.io.IOException

class DeviceDeserializer : JsonDeserializer<Device>() {
    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext): Device {
        // The codec must be an ObjectMapper for this cast to succeed; readTree consumes the
        // current object from the parser.
        val mapper = parser.codec as ObjectMapper
        val root = mapper.readTree<TreeNode>(parser)

        // The cast throws unless deviceGroup is present and stored as an IntNode, so a missing
        // field, a string or a number too large for an int fails here before any dispatch.
        val deviceGroupNode = root.get("deviceGroup") as IntNode
        val deviceGroup = deviceGroupNode.intValue()
        val device: Device

        // deviceGroup is a plain Int, so this when needs an else; any value not listed throws
        // IllegalArgumentException carrying that value.
        device = when (deviceGroup) {
            // All sixteen groups from SWITCHES through ZIGBEE_RGB bind to Actuator, so they share
            // one class and are not told apart here.
            DeviceType.SWITCHES,
            DeviceType.BLINDS,
            DeviceType.DOORS,
            DeviceType.DIMMERS,
            DeviceType.THERMOSTATS,
            DeviceType.HUE_LAMP_WHITE,
            DeviceType.HUE_LAMP_WHITE_AMBIANCE,
            DeviceType.HUE_LAMP_COLOR_AMBIANCE,
            DeviceType.HUE_LAMP_COLOR,
            DeviceType.RDM_LIGHT_0,
            DeviceType.RDM_LIGHT_1,
            DeviceType.RDM_LIGHT_2,
            DeviceType.ZIGBEE_WHITE,
            DeviceType.ZIGBEE_WHITE_AMBIENCE,
            DeviceType.ZIGBEE_RGBW,
            DeviceType.ZIGBEE_RGB ->
                mapper.treeToValue<Actuator>(root, Actuator::class.java)
            DeviceType.SENSORS ->
                mapper.treeToValue<Sensor>(root, Sensor::class.java)
            DeviceType.CAMERAS ->
                mapper.treeToValue<Camera>(root, Camera::class.java)
            DeviceType.TRANSMITTER ->
                mapper.treeToValue<Transmitter>(root, Transmitter::class.java)
            else -> throw IllegalArgumentException("DeviceDeserializer failed to infer Device class type from deviceType= " + deviceGroup)
        }

        return device
    }
}
