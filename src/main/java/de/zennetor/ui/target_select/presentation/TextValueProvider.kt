/*
 * Builds a slider's label text from its display value using the value's string resource. Degree
 * values are first formatted as temperatures.
 */
package de.zennetor.ui.target_select.presentation

import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.ui.FormatUtils

internal class TextValueProvider(private val sliderValue: TargetConfigListItem.ValueSliderDTO.SliderValue, private val targetFragment: TargetConfigurationFragment): () -> String {
    override fun invoke(): String {
        // flgDegrees chooses the temperature formatting; other values are passed to the string
        // resource unchanged.
        return if (sliderValue.flgDegrees) {
            targetFragment.getString(
                sliderValue.valueText,
                FormatUtils.formatTemperature(sliderValue.displayValue.toFloat()),
            )
        } else {
            targetFragment.getString(sliderValue.valueText, sliderValue.displayValue)
        }
    }
}
