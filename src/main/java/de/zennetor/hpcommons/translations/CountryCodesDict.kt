/*
 * Joins the non-null codes with dots, so "DE" and "BY" give key "DE.BY", and returns its mapped
 * name or else the key.
 */
package de.zennetor.hpcommons.translations

class CountryCodesDict(private val codesMap: Map<String, String>) {

    fun nameOf(
        country: String,
        state: String? = null,
        city: String? = null
    ): String {

        val key = listOfNotNull(country, state, city).joinToString(".")

        return codesMap[key] ?: key

    }

}
