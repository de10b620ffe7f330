/*
 * Holds one nullable integer per scene property, from dawn and dusk to closing contact and
 * temperature.
 */
package de.telreren.hpfoundation.modules.scenes.domain.model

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
    val temperature: Int?
)
