/*
 * JSON-mapped NONEMPTY_CHECK description whose "true" and "false" texts become resource ids in
 * toNonEmptyCheckDescription, which needs a Context and resolves each through MappingString, so
 * unknown names turn into the fallback resource.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.content.Context
import com.fasterxml.jackson.annotation.JsonProperty

data class NonEmptyCheckDescriptionRaw(
    @JsonProperty("true")
    val trueValue: String,
    @JsonProperty("false")
    val falseValue: String
) : ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.NONEMPTY_CHECK

    fun toNonEmptyCheckDescription(context: Context): NonEmptyCheckDescription {
        return NonEmptyCheckDescription(
            MappingString.toStringResourceId(trueValue, context),
            MappingString.toStringResourceId(falseValue, context)
        )
    }
}
