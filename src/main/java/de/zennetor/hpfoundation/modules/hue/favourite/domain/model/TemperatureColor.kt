/*
 * Wraps a colour temperature as an Int and throws IllegalArgumentException for any value outside
 * the converter's inclusive minimum-to-maximum range.
 */
package de.zennetor.hpfoundation.modules.hue.favourite.domain.model

import de.zennetor.hpcommons.color.HueColorConverter
import kotlin.jvm.JvmInline

@JvmInline
value class TemperatureColor(val value: Int) {
  init {
    require(value in (HueColorConverter.MIN_COLOR_TEMPERATURE..HueColorConverter.MAX_COLOR_TEMPERATURE))
  }
}

fun Int.temperatureColor(): TemperatureColor = TemperatureColor(this)
