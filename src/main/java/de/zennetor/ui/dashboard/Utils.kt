/*
 * Picks a dashboard greeting string from the device's current local time, split into four ranges.
 */
package de.zennetor.ui.dashboard

import android.content.Context

import de.zennetor.R

import org.threeten.bp.LocalTime

object Utils {

    private val MIDNIGHT = LocalTime.of(0, 0)
    private val NOON = LocalTime.of(12, 0)
    private val EVENING = LocalTime.of(17, 30)
    private val NIGHT = LocalTime.of(21, 15)

    /**
     * Each range includes its start and excludes its end, so 12:00 gives afternoon and 21:15 gives
     * night.
     */
    fun getTextFromTimeOfDay(context: Context): String {
        val time = LocalTime.now()
        val strResId = when {
            // && binds tighter than ||, so each test reads as "equals start, or after start and
            // before end".
            time.equals(MIDNIGHT) || time.isAfter(MIDNIGHT) && time.isBefore(NOON) -> R.string.dashboard_header_greeting_morning
            time.equals(NOON) || time.isAfter(NOON) && time.isBefore(EVENING) -> R.string.dashboard_header_greeting_afternoon
            time.equals(EVENING) || time.isAfter(EVENING) && time.isBefore(NIGHT) -> R.string.dashboard_header_greeting_evening
            else -> R.string.dashboard_header_greeting_night
        }
        return context.getString(strResId)
    }
}
