/*
 * String helpers that turn the text of sensor reading fields into numbers and timestamps; sensor
 * parsers call them on each looked-up value.
 */
@file:JvmName("UtilsKt")

package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers

import de.zennetor.hpfoundation.common.SensorLastUpdateFormatter
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.TRANSLATIONS_NEVER_UPDATED
import org.threeten.bp.LocalDateTime

/**
 * Needs at least two parts after splitting and converts the first part to T; only Int and Float
 * are supported, and any other T throws UnsupportedOperationException.
 */
inline fun <reified T>String.extractFirstValueAs(): T = this.split(
    *"".toCharArray()
).also {
    if (it.size <= 1) throw IllegalArgumentException(
        "Failed to extract first value from $this"
    )
}.first().let {
    when (T::class) {
        Int::class -> it.toInt()
        Float::class -> it.toFloat()
        else -> throw UnsupportedOperationException(
            "No parsing provided for type= ${T::class}!"
        )
    } as T
}

internal fun String.extractAngle(): Int =
    this.removeSuffix("").toInt()

/**
 * Text without a trailing % goes to toInt unchanged and throws NumberFormatException if it isn't a
 * whole number.
 */
internal fun String.extractPercent(): Int =
    this.removeSuffix("%").toInt()

internal fun String.extractLocalDateTime(year: Long): LocalDateTime? = if (
    TRANSLATIONS_NEVER_UPDATED.contains(this)
) {
    null
} else {
    LocalDateTime.parse(this, SensorLastUpdateFormatter(year).formatter)
}
