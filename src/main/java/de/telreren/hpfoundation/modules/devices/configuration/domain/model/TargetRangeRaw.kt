/*
 * Carries the raw titles, capabilities and threshold type of a target range. It builds a
 * TargetRange from them, resolving only the two titles through MappingString with a Context.
 */
package de.telreren.hpfoundation.modules.devices.configuration.domain.model

import android.content.Context
import de.telreren.core.model.deviceconfig.Capability
import de.telreren.core.model.deviceconfig.MappingString
import de.telreren.core.model.deviceconfig.TargetRange
import de.telreren.core.model.deviceconfig.ThresholdType

data class TargetRangeRaw(
    val rangeTitle: String,
    val targetTitle: String,
    val rangeCapability: Capability,
    val targetCapability: Capability,
    val currentValueCapability: Capability,
    val type: ThresholdType
) {
    /**
     * TargetRange is built by position, so each argument's place matters. The three nulls follow
     * rangeCapability, targetCapability and currentValueCapability, and the capabilities and type
     * pass through unchanged.
     */
    fun toTargetRange(context: Context): TargetRange =
        TargetRange(
            MappingString.toStringResourceId(rangeTitle, context),
            rangeCapability,
            null,
            MappingString.toStringResourceId(targetTitle, context),
            targetCapability,
            null,
            currentValueCapability,
            null,
            type
        )
}
