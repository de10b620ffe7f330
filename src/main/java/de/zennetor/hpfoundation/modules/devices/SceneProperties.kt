/*
 * Holds eleven nullable integer scene settings, one per condition such as dawn, rain, motion or
 * temperature; any may be absent.
 */
package de.zennetor.hpfoundation.modules.devices

data class SceneProperties(
    val dawn: Int?,
    val dusk: Int?,
    val wind: Int?,
    val rain: Int?,
    val sun: Int?,
    val time: Int?,
    val smartphone: Int?,
    val motion: Int?,
    val smoke: Int?,
    val closingContact: Int?,
    val temperature: Int?,
)
