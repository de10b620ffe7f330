/*
 * Treats an empty rgb string like a missing one and returns null for both.
 */
@file:JvmName("DeviceKt")

package de.telreren.core.model.devices.domain

val StatusesMap.rgbNullIfEmpty: String?
    get() = rgb?.takeIf { it.isNotEmpty() }
