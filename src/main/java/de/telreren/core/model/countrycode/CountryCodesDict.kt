/*
 * Translates dotted location codes into display names.
 */
package de.telreren.core.model.countrycode

class CountryCodesDict(private val codesMap: Map<String, String>) {

    fun nameOf(country: String, state: String? = null, city: String? = null): String {
        // Null parts are skipped, so nameOf("de", null, "x") looks up "de.x". An unknown key is
        // returned as it is.
        val key = listOfNotNull(country, state, city).joinToString(".")
        return codesMap[key] ?: key
    }
}
