package de.telreren.core.ui

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Provides utility functions for formatting sensor strings.
 */
class FormatUtils private constructor() {

    companion object {

        /**
         * String.format uses the default locale, so the decimal separator follows the device, e.g.
         * "23.5 °C" or "23,5 °C".
         */
        private const val ALL_TEMPERATURE_FORMAT = "%.1f \u00B0C"

        private const val ALL_TEMPERATURE_DIFFERENCE_FORMAT_NEGATIVE = "- %.1f \u00B0C"
        private const val ALL_TEMPERATURE_DIFFERENCE_FORMAT_POSITIVE = "+ %.1f \u00B0C"

        private const val ALL_LIGHT_VALUE_FORMAT = "%d lx"

        private const val ALL_WIND_VELOCITY_FORMAT = "%d m/s"
        /**
         * Positional arguments: the cardinal direction comes first and the degrees second, e.g.
         * "WNW (245°)".
         */
        private const val ALL_SUN_DIRECTION_FORMAT = "%1\$s (%2\$d\u00B0)"

        /**
         * "%%" prints a literal percent sign, so 80 gives "80 %".
         */
        private const val PERCENT_FORMAT = "%d %%"
        private const val ALL_DEGREE_VALUE_FORMAT = "%d\u00B0"

        private const val ACCOUNT_BIRTH_DATE_FORMAT = "dd.MM.yyyy"

        private const val WIDGET_LAST_UPDATE_STRING_FORMAT = "dd.MM.yy HH:mm"

        fun formatTemperature(rawTemperature: Float?): String {
            // A null temperature gives an empty string rather than "null".
            return rawTemperature?.let { temp ->
                String.format(ALL_TEMPERATURE_FORMAT, temp)
            } ?: ""
        }

        /**
         * Converts the temperature value that is originally represented as temperature times 10
         * (i.e. 235 for 23.5°C) into a readable string.
         *
         * @param temperature Temperature value.
         * @return Readable temperature string.
         */
        fun formatTemperatureShort(temperature: Int): String {
            // The value is in tenths of a degree. For example, 235 gives "23.5 °C" and -5 gives
            // "-0.5 °C".
            return String.format(ALL_TEMPERATURE_FORMAT, temperature / 10.0f)
        }

        fun formatTemperatureFromPosition(position: Int): String {
            // Uses the same tenths scaling, so position 215 gives "21.5 °C".
            return String.format(ALL_TEMPERATURE_FORMAT, position / 10.0f)
        }

        /**
         * Converts the temperature differnce value that is originally represented as tenth degrees
         * (i.e. 35 for 3,5°C) into a readable string.
         *
         * @param rawTemperatureDifference Temperature difference value.
         *
         * @return Readable temperature difference string.
         */
        fun formatTemperatureDifference(rawTemperatureDifference: Int): String {
            return when {
                // Negates before dividing so the sign comes only from the format prefix. For
                // example, -35 gives "- 3.5 °C".
                rawTemperatureDifference < 0 -> String.format(
                        ALL_TEMPERATURE_DIFFERENCE_FORMAT_NEGATIVE, -rawTemperatureDifference / 10.0f)

                // For example, 35 gives "+ 3.5 °C".
                rawTemperatureDifference > 0 -> String.format(
                        ALL_TEMPERATURE_DIFFERENCE_FORMAT_POSITIVE, rawTemperatureDifference / 10.0f)

                else -> String.format(ALL_TEMPERATURE_FORMAT, 0.0f)
            }
        }

        /**
         * Converts the light value into a readable string for a standard format.
         * CAUTION: Consider/Transform the light value depending on your individual selected unit.
         *
         * @param rawLightValue Light value in [lx].
         *
         * @return Readable light value string.
         */
        fun formatLightValue(rawLightValue: Int): String {
            return String.format(ALL_LIGHT_VALUE_FORMAT, rawLightValue)
        }

        /**
         * Converts the wind value into a readable string for a standard format.
         * CAUTION: Consider/Transform the wind value depending on your individual selected unit.
         *
         * @param rawWindValue Wind value.
         *
         * @return Readable wind value string.
         */
        fun formatWindVelocity(rawWindValue: Int): String {
            return String.format(ALL_WIND_VELOCITY_FORMAT, rawWindValue)
        }

        /**
         * Formats the sun direction as readable string, consisting of the cardinal direction
         * and the direction value (as degrees) in brackets.
         *
         * @param windDirectionDegrees Direction in degrees.
         *
         * @return Formatted direction string. (For example: "WNW (245°)")
         */
        fun formatSunDirection(windDirectionDegrees: Int, cardinalDirection: String): String {
            return String.format(ALL_SUN_DIRECTION_FORMAT, cardinalDirection, windDirectionDegrees)
        }

        fun formatPercentagePosition(rawPercentagePosition: Int): String {
            return String.format(PERCENT_FORMAT, rawPercentagePosition)
        }

        fun formatSunHeight(rawSunHeight: Int): String {
            return String.format(ALL_DEGREE_VALUE_FORMAT, rawSunHeight)
        }

        fun formatBatteryStatus(rawBatteryStatus: Int): String {
            return String.format(PERCENT_FORMAT, rawBatteryStatus)
        }

        @Throws(ParseException::class)
        fun formatAccountBirthDate(accountBirthDate: String): Date {
            // A new formatter is created per call because SimpleDateFormat is not thread-safe. The
            // pattern is day.month.four-digit year. Text that does not match throws
            // ParseException.
            return SimpleDateFormat(ACCOUNT_BIRTH_DATE_FORMAT, Locale.getDefault()).parse(accountBirthDate)
        }

        fun formatWidgetLastUpdate(localDateTime: LocalDateTime): String {
            // Two-digit year and 24-hour clock. Digits and separators are fixed by the pattern.
            val formatter = DateTimeFormatter.ofPattern(WIDGET_LAST_UPDATE_STRING_FORMAT, Locale.getDefault())
            return localDateTime.format(formatter)
        }
    }
}
