/*
 * Builds the label text for the target part of a target-range slider. The text still holds a
 * numeric placeholder. The passed number is used only to pick a compass direction name when the
 * target capability asks for direction and degree.
 */
package de.zennetor.ui.devices.configuration

import android.view.ViewGroup
import de.zennetor.ui.devices.SensorResProvider
import de.telreren.core.model.deviceconfig.FloatValue
import de.telreren.core.model.deviceconfig.IntegerValue
import de.telreren.core.model.deviceconfig.NumberValue
import de.telreren.core.model.deviceconfig.TargetRange
import de.telreren.core.model.deviceconfig.ValueDescriptionType
import de.telreren.core.model.sensors.CardinalSunDirection

internal class TargetValueLabelFormatter(
    private val targetValue: NumberValue,
    private val targetUnit: String,
    private val targetRange: TargetRange,
    private val root: ViewGroup,
    private val targetFormat: String,
) : (Float) -> String {

    override fun invoke(degrees: Float): String {
        // Builds a format pattern, not a number: with unit "°", a FloatValue gives "%.1f°" and an
        // IntegerValue gives "%.0f°". Any other NumberValue throws.
        var targetLabel = when (targetValue) {
            is FloatValue -> "%.1f$targetUnit"
            is IntegerValue -> "%.0f$targetUnit"
            else -> throw IllegalArgumentException("TARGET_RANGE_INPUT: Unsupported targetCapability type: ${targetValue::class.java.simpleName}")
        }

        val valueDescription = targetRange.targetCapability.valueDescription
        // This checks targetCapability, not rangeCapability. The direction name comes from the
        // view's context, and the pattern goes in brackets after it.
        if (valueDescription?.type === ValueDescriptionType.DIRECTION_AND_DEGREE) {
            targetLabel = root.context.getString(
                SensorResProvider.getName(CardinalSunDirection.fromDegrees(degrees))
            ) + " (" + targetLabel + ")"
        }

        // The pattern is put into targetFormat. With "Target %s" this gives "Target %.0f°", so the
        // caller still has to format the number.
        return targetFormat.format(targetLabel)
    }
}
