/*
 * Parses sensor reading strings into typed values: the first space-separated token as Int or
 * Float, angles and percentages without their unit sign, and a last-update timestamp read with a
 * formatter built for a given year.
 */
package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.telreren.hpfoundation.common.SensorLastUpdateFormatter
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.TRANSLATIONS_NEVER_UPDATED
import org.threeten.bp.LocalDateTime

internal inline fun <reified T> extractFirstValueAs(inputString: String): T {
    val firstValueStr = with(inputString.split(' ')) {
        // At least one space is needed, so "21.5 °C" yields "21.5", while a bare "21.5" fails with
        // IllegalArgumentException.
        require(this.size > 1) { "Failed to extract first value from $inputString" }
        first()
    }

    // Only Int and Float are handled; any other T throws.
    val number = when (T::class) {
        Int::class -> firstValueStr.toInt()
        Float::class -> firstValueStr.toFloat()
        else -> throw UnsupportedOperationException("No parsing provided for type= ${T::class}!")
    }

    return number as T
}

/**
 * "90°" gives 90; text that is not a whole number throws NumberFormatException.
 */
internal fun String.extractAngle() =
    removeSuffix("°").toInt()

internal fun String.extractPercent() =
    removeSuffix("%").toInt()

internal fun String.extractLocalDateTime(year: Long): LocalDateTime? {
    // Never-updated markers give null before parsing; other text that does not fit the formatter
    // makes parse throw DateTimeParseException.
    if (this in TRANSLATIONS_NEVER_UPDATED) return null

    return LocalDateTime.parse(
        this,
        SensorLastUpdateFormatter(
            currentYear = year
        ).formatter
    )
}
