/*
 * Turns a JSON object into the SensorReading subtype chosen by its "type" text field. The object
 * is read into a tree first, so the field can be inspected without losing the rest of the object.
 * The text is then mapped to a ReadingType constant, and the same tree is bound to the matching
 * reading class. Each ReadingType constant has its own branch, EMPTY_READING included.
 */
package de.zennetor.hpfoundation.core.typeadapters.jackson.custom

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.TextNode
import de.zennetor.hpfoundation.modules.devices.sensors.AreaSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.ContactSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.EmptySensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.EnvironmentalSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.MovementSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.ReadingType
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SmokeSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SunSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SunVibrationSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SunWindSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.ThermostatSensorReading

class SensorReadingDeserializer: JsonDeserializer<SensorReading>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): SensorReading {
        // This works only when the parser's codec is an ObjectMapper; any other codec throws
        // ClassCastException here.
        val mapper = parser.codec as ObjectMapper
        // This consumes the whole current object, so the tree, not the parser, is the only source
        // for the binding below.
        val root: TreeNode = mapper.readTree(parser)
        // A missing or non-text "type" field fails the cast, and any name that is not an exact
        // ReadingType constant makes valueOf throw IllegalArgumentException.
        val readingType = ReadingType.valueOf((root.get("type") as TextNode).asText())

        // The when has no else branch, so adding a ReadingType constant stops compilation until a
        // case is added here. For example, {"type":"SMOKE_READING"} is bound as
        // SmokeSensorReading, and the type field is still in the tree at that point.
        return when(readingType) {
            ReadingType.ENVIRONMENTAL_READING -> mapper.treeToValue(root, EnvironmentalSensorReading::class.java)
            ReadingType.MOVEMENT_READING -> mapper.treeToValue(root, MovementSensorReading::class.java)
            ReadingType.SUN_READING -> mapper.treeToValue(root, SunSensorReading::class.java)
            ReadingType.SUN_WIND_READING -> mapper.treeToValue(root, SunWindSensorReading::class.java)
            ReadingType.SUN_VIBRATION_READING -> mapper.treeToValue(root, SunVibrationSensorReading::class.java)
            ReadingType.SMOKE_READING -> mapper.treeToValue(root, SmokeSensorReading::class.java)
            ReadingType.THERMOSTAT_READING -> mapper.treeToValue(root, ThermostatSensorReading::class.java)
            ReadingType.CONTACT_READING -> mapper.treeToValue(root, ContactSensorReading::class.java)
            ReadingType.AREA_READING -> mapper.treeToValue(root, AreaSensorReading::class.java)
            ReadingType.EMPTY_READING -> mapper.treeToValue(root, EmptySensorReading::class.java)
        }
    }

}
