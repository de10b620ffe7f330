/*
 * Kinds of threshold a TargetRangeRaw can carry: sun position or height.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

enum class ThresholdType {
    SUN_POSITION,
    SUN_HEIGHT
}
