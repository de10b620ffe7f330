/*
 * Holds the raw true and false label keys of a boolean-check value description as read from JSON,
 * and converts them into a BoolCheckDescription by resolving each key to a string resource id.
 */
package de.telreren.hpfoundation.modules.devices.configuration.domain.model

import android.content.Context

import com.fasterxml.jackson.annotation.JsonProperty

import de.telreren.core.model.deviceconfig.BoolCheckDescription
import de.telreren.core.model.deviceconfig.MappingString
import de.telreren.core.model.deviceconfig.ValueDescription
import de.telreren.core.model.deviceconfig.ValueDescriptionType

data class BoolCheckDescriptionRaw(
    @JsonProperty("true") val trueValue: String,
    @JsonProperty("false") val falseValue: String,
) : ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.BOOL_CHECK

    /**
     * Resolution needs an Android Context, so this conversion runs separately from JSON parsing;
     * each key goes through MappingString.toStringResourceId, true first, then false.
     */
    fun toBoolCheckDescription(context: Context) = BoolCheckDescription(
        MappingString.toStringResourceId(trueValue, context),
        MappingString.toStringResourceId(falseValue, context),
    )
}
