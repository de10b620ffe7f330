/*
 * Compares a possibly null icon set with a predefined set by their k values, and names the default
 * set.
 */
package de.telreren.core.model.devices.domain

fun IconSet?.isOf(other: IconSet.Sets):Boolean = this?.k == other.k

/**
 * Default icon set
 */
val DEFAULT_ICONSET = IconSet.Sets.ICONSET_19
