/*
 * Turns a JSON value-description object into the matching ValueDescription subtype for Jackson.
 * The whole object is read as a tree, its "type" text is resolved to a ValueDescriptionType, and
 * the tree is then bound to the class for that type. Two types are first bound to a raw model and
 * then converted with the Android Context that the deserializer holds.
 */
package de.telreren.hpfoundation.core.typeadapters.jackson.custom

import android.content.Context

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.TextNode

import de.telreren.core.model.deviceconfig.DividedValueDescription
import de.telreren.core.model.deviceconfig.LocalisedNameDescription
import de.telreren.core.model.deviceconfig.NoDescription
import de.telreren.core.model.deviceconfig.RangeCheckDescription
import de.telreren.core.model.deviceconfig.SecToMinSecDescription
import de.telreren.core.model.deviceconfig.TimeZoneDescription
import de.telreren.core.model.deviceconfig.TimestampToDateDescription
import de.telreren.core.model.deviceconfig.TimestampToTimeDescription
import de.telreren.core.model.deviceconfig.ValueDescription
import de.telreren.core.model.deviceconfig.ValueDescriptionType
import de.telreren.hpfoundation.modules.devices.configuration.domain.model.BoolCheckDescriptionRaw
import de.telreren.hpfoundation.modules.devices.configuration.domain.model.NonEmptyCheckDescriptionRaw

import java.io.IOException

/**
 * Holds a Context only for the two raw types that need it to convert, NONEMPTY_CHECK and
 * BOOL_CHECK.
 */
class ValueDescriptionRawDeserializer(private val context: Context): JsonDeserializer<ValueDescription>() {

    @Throws (IOException::class)
    override fun deserialize(parser: JsonParser, deserializationContext: DeserializationContext): ValueDescription {
        // The cast requires a parser created by an ObjectMapper, because the mapper is needed both
        // to read the tree and to bind it.
        val mapper = parser.codec as ObjectMapper
        // Reading the full object as a tree first lets "type" be checked before a target class is
        // chosen, wherever the field sits in the JSON.
        val node = mapper.readTree<TreeNode>(parser)
        // If "type" is missing or not a string, the cast throws. If the text is not an enum
        // constant name, for example "range_check" instead of "RANGE_CHECK", valueOf throws
        // IllegalArgumentException.
        val type = ValueDescriptionType.valueOf((node["type"] as TextNode).asText())
        // The when is an expression with no else, so every ValueDescriptionType constant needs its
        // own branch here before the code compiles.
        return when (type) {
            ValueDescriptionType.SEC_TO_MINSEC -> mapper.treeToValue(node, SecToMinSecDescription::class.java)
            // These raw models are not ValueDescriptions themselves; the to...Description(context)
            // call is what produces the returned value.
            ValueDescriptionType.NONEMPTY_CHECK -> mapper.treeToValue(node, NonEmptyCheckDescriptionRaw::class.java).toNonEmptyCheckDescription(context)
            ValueDescriptionType.BOOL_CHECK -> mapper.treeToValue(node, BoolCheckDescriptionRaw::class.java).toBoolCheckDescription(context)
            ValueDescriptionType.RANGE_CHECK -> mapper.treeToValue(node, RangeCheckDescription::class.java)
            // VALUE and DIRECTION_AND_DEGREE both bind to NoDescription, so the type that was read
            // is not kept as a separate class.
            ValueDescriptionType.VALUE -> mapper.treeToValue(node, NoDescription::class.java)
            ValueDescriptionType.DIRECTION_AND_DEGREE -> mapper.treeToValue(node, NoDescription::class.java)
            ValueDescriptionType.TIMEZONE -> mapper.treeToValue(node, TimeZoneDescription::class.java)
            ValueDescriptionType.TIMESTAMP_TO_DATE -> mapper.treeToValue(node, TimestampToDateDescription::class.java)
            ValueDescriptionType.TIMESTAMP_TO_TIME -> mapper.treeToValue(node, TimestampToTimeDescription::class.java)
            ValueDescriptionType.LOCALISED_DEVICE_NAME -> mapper.treeToValue(node, LocalisedNameDescription::class.java)
            ValueDescriptionType.DIVIDED_VALUE -> mapper.treeToValue(node, DividedValueDescription::class.java)
        }
    }
}
