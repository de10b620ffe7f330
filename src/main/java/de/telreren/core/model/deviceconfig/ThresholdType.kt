/*
 * The two kinds of threshold a TargetRange can be tagged with.
 */
package de.telreren.core.model.deviceconfig

enum class ThresholdType{
    SUN_POSITION,
    SUN_HEIGHT,
}
