/*
 * Device kinds for pairing; fromId throws NoSuchElementException when no constant's id matches.
 */
package de.telreren.hpfoundation.modules.maintenance.domain.model

enum class PairDeviceType {
    LIGHT,
    ALARM;

    companion object {
        fun fromId(id: String): PairDeviceType = PairDeviceType.values().first { it.id == id }
    }
}
