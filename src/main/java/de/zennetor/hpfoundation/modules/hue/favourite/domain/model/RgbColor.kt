package de.zennetor.hpfoundation.modules.hue.favourite.domain.model

import de.zennetor.hpcommons.color.HueColorConverter
import kotlin.jvm.JvmInline

@JvmInline
value class RgbColor(val value: String) {
  init {
    // A value must be blank or start with "#". A non-blank one must parse; the result is discarded.
    require(value.isBlank() || value.startsWith("#"))
    if (value.isNotBlank()) HueColorConverter.parseColor(value)
  }
  /**
   * For example, "#FF8800" becomes "0xFF8800"; rgbColor() reverses this.
   */
  fun toHpColorFormat(): String = value.replace("#", "0x")
}

fun String.rgbColor(): RgbColor = RgbColor(replace("0x", "#"))
