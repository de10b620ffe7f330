/*
 * Extension that exposes StatusesMap's rgb, with an empty string mapped to null.
 */
package de.zennetor.hpfoundation.modules.devices

val StatusesMap.rgbNullIfEmpty get() = rgb?.ifEmpty { null }
