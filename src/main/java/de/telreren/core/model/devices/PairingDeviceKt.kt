/*
 * Adds extension checks on PairingDevice that case-insensitively compare name and description
 * against fixed placeholder texts and deviceNumber against one alarm code.
 */
@file:JvmName("PairingDeviceKt")

package de.telreren.core.model.devices

private const val DEFAULT_HP_DEVICE_NAME_PLACEHOLDER = "DEVICE NAME"
private const val DEFAULT_HP_DEVICE_DESCRIPTION_PLACEHOLDER = "DEVICE DESCRIPTION"

val PairingDevice.hasNameAsPlaceholder get() = name.equals(DEFAULT_HP_DEVICE_NAME_PLACEHOLDER, ignoreCase = true)

val PairingDevice.hasDescriptionAsPlaceholder get() = description.equals(DEFAULT_HP_DEVICE_DESCRIPTION_PLACEHOLDER, ignoreCase = true)

fun PairingDevice.isTyxalAlarm() = deviceNumber.equals("99999899", ignoreCase = true)
