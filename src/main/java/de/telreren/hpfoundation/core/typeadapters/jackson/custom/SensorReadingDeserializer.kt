/*
 * Reads a sensor reading object into a tree, looks up its text type field in ReadingType and binds
 * the same tree to the matching reading class. Each of the eleven branches maps to its own class,
 * so the type field alone decides the subclass and no other field is inspected. The type field
 * stays in the tree, so the chosen class is bound from the complete object.
 */
package de.telreren.hpfoundation.core.typeadapters.jackson.custom

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.TextNode

import de.telreren.core.model.sensors.AreaSensorReading
import de.telreren.core.model.sensors.ContactSensorReading
import de.telreren.core.model.sensors.EmptySensorReading
import de.telreren.core.model.sensors.EnvironmentalSensorReading
import de.telreren.core.model.sensors.MovementSensorReading
import de.telreren.core.model.sensors.ReadingType
import de.telreren.core.model.sensors.SensorReading
import de.telreren.core.model.sensors.SmokeSensorReading
import de.telreren.core.model.sensors.SunSensorReading
import de.telreren.core.model.sensors.SunVibrationSensorReading
import de.telreren.core.model.sensors.SunWindSensorReading
import de.telreren.core.model.sensors.ThermostatSensorReading
import de.telreren.core.model.sensors.TyxalAlarmSensorReading

import java.io.IOException

class SensorReadingDeserializer : JsonDeserializer<SensorReading>() {

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext): SensorReading {
        // The codec must be an ObjectMapper for this cast; readTree consumes the whole current
        // object from the parser.
        val mapper = parser.codec as ObjectMapper
        val root = mapper.readTree<TreeNode>(parser)

        // Fails with a cast exception when type is missing or is not a JSON string.
        val sensorReadingTypeNode = root.get("type") as TextNode
        val sensorReadingType = sensorReadingTypeNode.asText()

        // valueOf needs the exact constant name, so "sun_reading" or an unknown name throws
        // IllegalArgumentException; no else is needed because every ReadingType constant is
        // listed.
        return when (ReadingType.valueOf(sensorReadingType)) {
            ReadingType.ENVIRONMENTAL_READING ->
                mapper.treeToValue(root, EnvironmentalSensorReading::class.java)
            ReadingType.MOVEMENT_READING ->
                mapper.treeToValue(root, MovementSensorReading::class.java)
            ReadingType.SUN_READING ->
                mapper.treeToValue(root, SunSensorReading::class.java)
            // SUN_WIND_READING and SUN_VIBRATION_READING bind to classes separate from plain
            // SUN_READING, so a reading keeps the sun subtype its type field names.
            ReadingType.SUN_WIND_READING ->
                mapper.treeToValue(root, SunWindSensorReading::class.java)
            ReadingType.SUN_VIBRATION_READING ->
                mapper.treeToValue(root, SunVibrationSensorReading::class.java)
            ReadingType.SMOKE_READING ->
                mapper.treeToValue(root, SmokeSensorReading::class.java)
            ReadingType.THERMOSTAT_READING ->
                mapper.treeToValue(root, ThermostatSensorReading::class.java)
            ReadingType.CONTACT_READING ->
                mapper.treeToValue(root, ContactSensorReading::class.java)
            ReadingType.AREA_READING ->
                mapper.treeToValue(root, AreaSensorReading::class.java)
            ReadingType.TYXAL_ALARM_READING ->
                mapper.treeToValue(root, TyxalAlarmSensorReading::class.java)
            // EMPTY_READING still goes through treeToValue, so an empty reading is built from the
            // incoming object like any other type rather than returned as a fixed instance.
            ReadingType.EMPTY_READING ->
                mapper.treeToValue(root, EmptySensorReading::class.java)
        }
    }
}
