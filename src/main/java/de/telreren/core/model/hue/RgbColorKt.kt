/*
 * Wraps a stored "0x" color string as RgbColor by switching to "#".
 */
package de.telreren.core.model.hue

fun String.rgbColor(): RgbColor = RgbColor(replace("0x", "#"))
