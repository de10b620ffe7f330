/*
 * Converts a localized zone enter or exit label into a Boolean across English, German, French and
 * Dutch.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.helpers

internal enum class EnterZoneDetection(private val translations: List<String>) {
    ENTER(listOf( "Enter", "Betreten", "Entrez", "Binnen" )),
    EXIT(listOf( "Exit", "Verlassen", "De sortie", "Buiten" ));

    companion object {
        /**
         * Enter labels give true and exit labels give false, so "Betreten" is true. An unknown or
         * differently cased label throws IllegalArgumentException.
         */
        fun toBoolean(translation: String): Boolean =
                when {
                    EnterZoneDetection.ENTER.translations.contains(translation) -> true
                    EnterZoneDetection.EXIT.translations.contains(translation) -> false
                    else -> throw IllegalArgumentException("Unsupported translation for $translation")
                }
    }
}
