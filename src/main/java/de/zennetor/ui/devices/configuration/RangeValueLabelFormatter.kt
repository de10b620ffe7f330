/*
 * Builds the label text for the range part of a target-range slider. The text still holds a
 * numeric placeholder. The passed number is used only to pick a compass direction name when the
 * range capability asks for direction and degree.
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

internal class RangeValueLabelFormatter(
    private val rangeValue: NumberValue,
    private val rangeUnit: String,
    private val targetRange: TargetRange,
    private val root: ViewGroup,
    private val rangeFormat: String,
) : (Float) -> String {

    override fun invoke(degrees: Float): String {
        // Builds a format pattern, not a number: with unit "°", a FloatValue gives "%.1f°" and an
        // IntegerValue gives "%.0f°". Any other NumberValue throws.
        var rangeLabel = when (rangeValue) {
            is FloatValue -> "%.1f$rangeUnit"
            is IntegerValue -> "%.0f$rangeUnit"
            else -> throw IllegalArgumentException("TARGET_RANGE_INPUT: Unsupported targetCapability type: ${rangeValue::class.java.simpleName}")
        }

        val valueDescription = targetRange.rangeCapability.valueDescription
        // For direction-and-degree capabilities, the direction name is looked up through the
        // view's context and the pattern goes in brackets after it.
        if (valueDescription?.type === ValueDescriptionType.DIRECTION_AND_DEGREE) {
            rangeLabel = root.context.getString(
                SensorResProvider.getName(CardinalSunDirection.fromDegrees(degrees))
            ) + " (" + rangeLabel + ")"
        }

        // The pattern is put into rangeFormat. With "Range %s" this gives "Range %.1f°", so the
        // caller still has to format the number.
        return rangeFormat.format(rangeLabel)
    }
}
