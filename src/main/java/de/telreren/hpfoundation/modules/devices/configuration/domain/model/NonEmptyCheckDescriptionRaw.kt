/*
 * Holds the two raw strings bound to the JSON keys "true" and "false" for a non-empty check. It
 * turns them into a NonEmptyCheckDescription by passing each through
 * MappingString.toStringResourceId with an Android Context.
 */
package de.telreren.hpfoundation.modules.devices.configuration.domain.model

import android.content.Context
import com.fasterxml.jackson.annotation.JsonProperty
import de.telreren.core.model.deviceconfig.MappingString
import de.telreren.core.model.deviceconfig.NonEmptyCheckDescription
import de.telreren.core.model.deviceconfig.ValueDescription
import de.telreren.core.model.deviceconfig.ValueDescriptionType

data class NonEmptyCheckDescriptionRaw(
    @JsonProperty("true")
    val trueValue: String,

    @JsonProperty("false")
    val falseValue: String
) : ValueDescription {
    /**
     * Set on the class, not the constructor, so every instance reports NONEMPTY_CHECK whatever its
     * strings hold.
     */
    override val type = ValueDescriptionType.NONEMPTY_CHECK

    fun toNonEmptyCheckDescription(context: Context): NonEmptyCheckDescription =
        NonEmptyCheckDescription(
            MappingString.toStringResourceId(trueValue, context),
            MappingString.toStringResourceId(falseValue, context)
        )
}
