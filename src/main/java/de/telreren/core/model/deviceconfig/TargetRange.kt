/*
 * Groups range, target and current-value capabilities with their nullable values, Int titles for
 * range and target, and a ThresholdType.
 */
package de.telreren.core.model.deviceconfig

data class TargetRange(
    val rangeTitle: Int,
    val rangeCapability: Capability,
    val rangeValue: Value?,

    val targetTitle: Int,
    val targetCapability: Capability,
    val targetValue: Value?,

    val currentValueCapability: Capability,
    val currentValue: Value?,

    val type: ThresholdType
)
