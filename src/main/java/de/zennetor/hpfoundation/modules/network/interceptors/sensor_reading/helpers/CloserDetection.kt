/*
 * Converts a localized contact state label into a Boolean, accepting English, German, French and
 * Dutch wording.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers

internal enum class CloserDetection(private val translations: List<String>) {
    CLOSED(listOf( "Closed", "Geschlossen", "Fermé", "Gesloten" )),
    OPENED(listOf( "Opened", "Geöffnet", "Ouvert", "Geopend" ));


    companion object {
        /**
         * Closed labels give true and open labels give false. Matching is exact and
         * case-sensitive, so "closed" throws IllegalArgumentException.
         */
        fun toBoolean(translation: String): Boolean =
                when {
                    CLOSED.translations.contains(translation) -> true
                    OPENED.translations.contains(translation) -> false
                    else -> throw IllegalArgumentException("Unsupported translation for $translation")
                }
    }
}
