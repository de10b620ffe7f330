/*
 * Optional per-device readings; every field is a nullable Int, so any of them may be absent.
 */
package de.telreren.core.model.devices.domain

data class DeviceProperties(
    val dawn: Int?,
    val dusk: Int?,
    val wind: Int?,
    val rain: Int?,
    val sun: Int?,
    val time: Int?,
    val closingContact: Int?,
    val motion: Int?,
    val smoke: Int?,
    val temperature: Int?
)
