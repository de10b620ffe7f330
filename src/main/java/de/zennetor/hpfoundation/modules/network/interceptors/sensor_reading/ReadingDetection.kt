/*
 * Turns a localized detection text into a boolean. Texts in DETECTED give true, texts in
 * NOT_DETECTED give false, and anything else throws IllegalArgumentException.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading

enum class ReadingDetection(private val translations: List<String>) {
    DETECTED(listOf("Detected", "Erkannt", "Reconnu", "Herkend", "Détecté")),
    NOT_DETECTED(listOf("Not detected", "Nicht erkannt", "Non reconnu", "Niet herkend", "Non détecté"));

    companion object {
        /**
         * Matching is exact and case-sensitive. French has two forms, so Détecté and Reconnu both
         * give true, while erkannt throws.
         */
        fun toBoolean(translation: String) =
            when {
                DETECTED.translations.contains(translation) -> true
                NOT_DETECTED.translations.contains(translation) -> false
                else -> throw IllegalArgumentException("Unsupported translation for $translation")
            }
    }
}
