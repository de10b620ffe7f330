/*
 * Holds the raw strings read from the JSON keys "true" and "false" of a boolean check description,
 * before they are mapped to string resources.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.content.Context

import com.fasterxml.jackson.annotation.JsonProperty

data class BoolCheckDescriptionRaw(
    @JsonProperty("true") val trueValue: String,
    @JsonProperty("false") val falseValue: String
) : ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.BOOL_CHECK

    /**
     * Maps each raw string to a resource id through MappingString with the same Context; the true
     * label comes first.
     */
    fun toBoolCheckDescription(context: Context): BoolCheckDescription =
        BoolCheckDescription(
            MappingString.toStringResourceId(
                raw = trueValue,
                context = context
            ),
            MappingString.toStringResourceId(
                raw = falseValue,
                context = context
            )
        )
}
