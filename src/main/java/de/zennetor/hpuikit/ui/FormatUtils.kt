/*
 * Turns raw device readings into display strings by filling format patterns from the app's string
 * resources, and parses account birth date text into a Date. Integer temperature positions count
 * tenths, so they are divided by 10 before formatting. Every method lives on the companion and
 * needs a Context only to read its pattern. Nothing is cached between calls.
 */
package de.zennetor.hpuikit.ui

import android.content.Context
import de.zennetor.hpuikit.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The private constructor prevents instances; callers use the companion functions.
 */
class FormatUtils private constructor() {
    companion object {

        private const val ACCOUNT_BIRTH_DATE_FORMAT = "dd.MM.yyyy"

        fun formatTemperature(value: Float?, context: Context): String {
            // A null reading yields an empty string rather than a formatted placeholder.
            val temperatureText = if (value != null) {
                context.getString(R.string.all_temperature_format).format(value)
            } else ""

            return temperatureText
        }

        fun formatTemperatureShort(position: Int, context: Context): String {
            // This uses the same scaling as formatTemperatureFromPosition, so 215 gives 21.5, but
            // with the shorter dashboard tile pattern.
            return context.getString(R.string.dashboard_tile_actuator_temperature_format).format(position / 10f)
        }

        fun formatTemperatureFromPosition(position: Int, context: Context): String {
            return context.getString(R.string.all_temperature_format).format(position / 10f)
        }

        fun formatTemperatureDifference(difference: Int, context: Context): String {
            // The sign selects the pattern and the magnitude is passed as a positive number. For
            // example, -15 uses the negative pattern with 1.5, 15 uses the positive one with 1.5,
            // and 0 uses the neutral one with 0.0.
            if (difference < 0) {
                return context.getString(R.string.all_temperature_difference_format_negative).format(-difference / 10f)
            } else if (difference > 0) {
                return context.getString(R.string.all_temperature_difference_format_positive).format(difference / 10f)
            } else {
                return context.getString(R.string.all_temperature_difference_format).format(difference / 10f)
            }
        }

        fun formatLightValue(value: Int, context: Context): String {
            return context.getString(R.string.all_light_value_format).format(value)
        }

        fun formatWindVelocity(value: Int, context: Context): String {
            return context.getString(R.string.all_wind_velocity_format).format(value)
        }

        fun formatSunDirection(degrees: Int, cardinalDirection: String, context: Context): String {
            // The pattern must take the direction string first and the degree integer second.
            return context.getString(R.string.android_all_sun_direction_format).format(cardinalDirection, degrees)
        }

        fun formatPercentagePosition(value: Int, context: Context): String {
            return context.getString(R.string.detaillevelone_percent_format).format(value)
        }

        fun formatSunHeight(value: Int, context: Context): String {
            return context.getString(R.string.all_degree_value_format).format(value)
        }

        fun formatBatteryStatus(value: Int, context: Context): String {
            return context.getString(R.string.all_battery_status_format).format(value)
        }

        @Throws(ParseException::class)
        fun formatAccountBirthDate(value: String): Date {
            // A new SimpleDateFormat per call means no instance is shared across threads. It
            // parses leniently by default, so a day of 32 rolls into the next month, and text not
            // matching dd.MM.yyyy throws ParseException.
            val formatter = SimpleDateFormat(ACCOUNT_BIRTH_DATE_FORMAT, Locale.getDefault())
            return formatter.parse(value)
        }

        fun formatWidgetLastUpdate(localDateTime: LocalDateTime, context: Context): String {
            // The pattern is read from resources and compiled on every call, and the default
            // locale governs any localized names in it.
            return localDateTime.format(DateTimeFormatter.ofPattern(context.getString(R.string.widget_last_update_string_format), Locale.getDefault()))
        }
    }
}
