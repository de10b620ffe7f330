/*
 * Builds a ValueDescription from a JSON object by reading its "type" text field, looking it up as
 * a ValueDescriptionType and binding the buffered tree to the class chosen for that type. Most
 * types bind straight to their final class. The two check types bind to a raw class first and are
 * then converted with the Android Context given at construction. Only those two paths use the
 * Context.
 */
package de.zennetor.hpfoundation.core.typeadapters.jackson.custom

import android.content.Context
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.TextNode
import de.zennetor.hpfoundation.modules.devices.configuration.BoolCheckDescriptionRaw
import de.zennetor.hpfoundation.modules.devices.configuration.DividedValueDescription
import de.zennetor.hpfoundation.modules.devices.configuration.LocalisedNameDescription
import de.zennetor.hpfoundation.modules.devices.configuration.NoDescription
import de.zennetor.hpfoundation.modules.devices.configuration.NonEmptyCheckDescriptionRaw
import de.zennetor.hpfoundation.modules.devices.configuration.RangeCheckDescription
import de.zennetor.hpfoundation.modules.devices.configuration.SecToMinSecDescription
import de.zennetor.hpfoundation.modules.devices.configuration.TimeZoneDescription
import de.zennetor.hpfoundation.modules.devices.configuration.TimestampToDateDescription
import de.zennetor.hpfoundation.modules.devices.configuration.TimestampToTimeDescription
import de.zennetor.hpfoundation.modules.devices.configuration.ValueDescription
import de.zennetor.hpfoundation.modules.devices.configuration.ValueDescriptionType

class ValueDescriptionRawDeserializer(private val context: Context): JsonDeserializer<ValueDescription>() {
    /**
     * The parameter is named deserializationContext so that it does not shadow the Android context
     * field used in the first two branches.
     */
    override fun deserialize(parser: JsonParser, deserializationContext: DeserializationContext): ValueDescription {
        val mapper = parser.codec as ObjectMapper
        val root: TreeNode = mapper.readTree(parser)
        // A missing or non-text "type" field fails the cast, and any name that is not an exact
        // ValueDescriptionType constant makes valueOf throw IllegalArgumentException.
        val type = ValueDescriptionType.valueOf((root.get("type") as TextNode).asText())
        return when(type) {
            // The raw class is bound first and only then converted using the Context. For example,
            // {"type":"NONEMPTY_CHECK", ...} yields whatever toNonEmptyCheckDescription returns,
            // not the raw object.
            ValueDescriptionType.NONEMPTY_CHECK -> mapper.treeToValue(root, NonEmptyCheckDescriptionRaw::class.java).toNonEmptyCheckDescription(context)
            ValueDescriptionType.BOOL_CHECK -> mapper.treeToValue(root, BoolCheckDescriptionRaw::class.java).toBoolCheckDescription(context)
            ValueDescriptionType.SEC_TO_MINSEC -> mapper.treeToValue(root, SecToMinSecDescription::class.java)
            ValueDescriptionType.RANGE_CHECK -> mapper.treeToValue(root, RangeCheckDescription::class.java)
            // VALUE and DIRECTION_AND_DEGREE both bind to NoDescription, so the class of the
            // result alone does not tell these two types apart.
            ValueDescriptionType.VALUE -> mapper.treeToValue(root, NoDescription::class.java)
            ValueDescriptionType.DIRECTION_AND_DEGREE -> mapper.treeToValue(root, NoDescription::class.java)
            ValueDescriptionType.TIMEZONE -> mapper.treeToValue(root, TimeZoneDescription::class.java)
            ValueDescriptionType.TIMESTAMP_TO_DATE -> mapper.treeToValue(root, TimestampToDateDescription::class.java)
            ValueDescriptionType.TIMESTAMP_TO_TIME -> mapper.treeToValue(root, TimestampToTimeDescription::class.java)
            ValueDescriptionType.LOCALISED_DEVICE_NAME -> mapper.treeToValue(root, LocalisedNameDescription::class.java)
            ValueDescriptionType.DIVIDED_VALUE -> mapper.treeToValue(root, DividedValueDescription::class.java)
        }
    }
}
