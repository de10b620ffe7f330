/*
 * Models the kinds of rows in a target configuration list: radio groups, section titles, one- or
 * two-slider rows, and Hue lamp color and temperature pickers. Slider rows and pickers share
 * SliderValue, whose mutable value becomes both display text and API text.
 */
package de.zennetor.ui.scenes.details

import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import java.util.Formatter
import java.util.Locale

interface TargetConfigListItem {

    /** DTO for a group of radio buttons. */
    data class RadioButtonDTO(
        val title: String,
        val capabilityType: String,
        val values: List<String>
    ) : TargetConfigListItem

    data class SectionTitleDTO(
        val title: Int
    ) : TargetConfigListItem

    data class ValueSliderDTO(
        val title: Int,
        val slider1: SliderValue,
        val slider2: SliderValue?,
        val capabilityType: String
    ) : TargetConfigListItem {
        data class SliderValue(
            val valueText: Int,
            var value: Int,
            val minVal: Int,
            val maxVal: Int,
            val flgDegrees: Boolean
        ) {
            /**
             * For degree sliders the value counts half units, so 45 shows as "22.5" with a dot
             * from Locale.US; otherwise the integer is shown as is.
             */
            val displayValue: String
                get() = if (flgDegrees)
                    String.format(Locale.US, "%.1f", value / 2f)
                else
                    value.toString()

            /**
             * Same formatting as displayValue, so the sent text matches the shown text.
             */
            val apiParamValue: String
                get() = if (flgDegrees)
                    String.format(Locale.US, "%.1f", value / 2f)
                else
                    value.toString()

        }

        companion object {
            private val DECIMAL_DOT_FORMAT = Formatter(Locale.US)

            fun posSlider(valueText: Int, value: Int, minVal: Int, maxVal: Int) =
                SliderValue(valueText, value, minVal, maxVal, false)

            /**
             * Divides the value and both bounds by 5 with integer division, so 225 is stored as 45
             * and shown as 22.5.
             */
            fun tempSlider(valueText: Int, value: Int, minVal: Int, maxVal: Int) =
                SliderValue(valueText, value / 5, minVal / 5, maxVal / 5, true)

        }
    }


    data class HueLampRgbPickerDTO(
        val title: Int,
        val slider: ValueSliderDTO.SliderValue,
        var rgbColor: RgbColor
    ) : TargetConfigListItem {
        /**
         * Fixed string, so unlike ValueSliderDTO the picker takes no capabilityType argument.
         */
        val capabilityType: String
            get() = "SET_RGB_CMD"
    }

    data class HueLampTemperaturePickerDTO(
        val title: Int,
        val slider: ValueSliderDTO.SliderValue,
        var temperatureColor: TemperatureColor
    ) : TargetConfigListItem {
        val capabilityType: String
            get() = "SET_COLOR_TEMP_CMD"
    }
}
