/*
 * Turns localized detection texts into booleans by exact, case-sensitive comparison with each
 * constant's list.
 */
package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading

enum class ReadingDetection(private val translations: List<String>) {

    DETECTED(listOf("Detected", "Erkannt", "Reconnu", "Herkend", "Détecté")),
    NOT_DETECTED(listOf("Not detected", "Nicht erkannt", "Non reconnu", "Niet herkend", "Non détecté"));

    companion object{

        /**
         * @return: true for "detection", false for "not detected"
         */
        fun toBoolean(translation: String): Boolean {
            // DETECTED is checked first. A text in neither list, such as lowercase "detected",
            // throws IllegalArgumentException.
            return when {
                DETECTED.translations.contains(translation) -> true
                NOT_DETECTED.translations.contains(translation) -> false
                else -> throw IllegalArgumentException("Unsupported translation for $translation")
            }
        }
    }

}
