/*
 * Pairs each of four error kinds with its names in several languages, held in `translations`.
 */
package de.telreren.core.model.alarms

enum class ErrorTypeV4(val translations: List<String>) {
    BLOCKING(listOf("Blockierung", "Blockage", "Blocage", "Blokkering")),
    BARRIER(listOf("Hindernis", "Obstacle", "Obstakel")),
    LIGHT_BARRIER(listOf("Lichtschranke", "Light barrier", "Barrière lumineuse", "Detectiecel")),
    PASS_DOOR_CONTACT(listOf("Schlupftür", "Wicket door", "Portillon", "Loopdeur"));
}
