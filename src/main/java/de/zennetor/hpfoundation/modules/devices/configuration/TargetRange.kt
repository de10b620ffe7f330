/*
 * Bundles range, target and current-value capabilities with their nullable values, title ids for
 * the range and target, and a ThresholdType.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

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
