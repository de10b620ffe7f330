/*
 * Groups device status readings as nullable fields that default to null, except automaticvalue and
 * manualoverride, which have no default and must always be given when constructing it.
 */
package de.telreren.core.model.devices.domain

import de.telreren.core.model.hue.ColorMode

data class StatusesMap(
    val Position: Int? = null,
    val colortemperature: Int? = null,
    val rgb: String? = null,
    val colormode: ColorMode? = null,
    val Manuellbetrieb: Int? = null,
    val automaticvalue: Int,
    val manualoverride: Int,
    val relaisstatus: Int? = null,
    val acttemperatur: Int? = null,
    val slatposition: Int? = null,
)
