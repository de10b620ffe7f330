/*
 * Holds a device status snapshot: Manuellbetrieb, automaticvalue and manualoverride are required,
 * and every other field defaults to null.
 */
package de.zennetor.hpfoundation.modules.devices

data class StatusesMap (
    val Position: Int? = null,
    val colortemperature: Int? = null,
    val rgb: String? = null,
    val colormode: ColorMode? = null,
    val Manuellbetrieb: Int,
    val automaticvalue: Int,
    val manualoverride: Int,
    val relaisstatus: Int? = null,
    val acttemperatur: Int? = null,
    val slatposition: Int? = null
)
