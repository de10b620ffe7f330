/*
 * Holds a target range as read, with titles as plain strings, and builds a TargetRange once a
 * Context is available to turn each title into an Int through toStringResourceId.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.content.Context
import de.zennetor.hpfoundation.modules.devices.configuration.MappingString.toStringResourceId

data class TargetRangeRaw(val rangeTitle: String,
                          val targetTitle: String,
                          val rangeCapability: Capability,
                          val targetCapability: Capability,
                          val currentValueCapability: Capability,
                          val type: ThresholdType) {

    fun toTargetRange(context: Context): TargetRange {
        // Arguments go in the order range title, range capability, null, target title, target
        // capability, null, current value capability, null, type, so a null follows each
        // capability.
        return TargetRange(rangeTitle.toStringResourceId(context),
                rangeCapability,
                null,
                targetTitle.toStringResourceId(context),
                targetCapability,
                null,
                currentValueCapability,
                null,
                type)
    }
}
