/*
 * Builds a lookup from each ISO country's display name, rendered in the given locale, back to its
 * code once at construction. The sorted getter copies the names and orders them with a custom
 * collation. getCodeForName turns a chosen name back into its code, so callers must pass names
 * exactly as that list yields them.
 */
package de.zennetor.commons.countries

import java.text.Collator
import java.text.ParseException
import java.text.RuleBasedCollator
import java.util.HashMap
import java.util.Locale

class CountryHelper(private val locale: Locale = Locale.getDefault()) {

    private val countryMap: MutableMap<String, String> = initCountryMap()

    private fun initCountryMap(): MutableMap<String, String> {
        val countryMap = HashMap<String, String>()
        for (iso in Locale.getISOCountries()) {
            val countryName = Locale(locale.language, iso).getDisplayCountry(locale)
            // Two codes with the same display name keep only the later code, so each name maps to
            // a single code.
            countryMap[countryName] = iso
        }
        return countryMap
    }

    val sortedCountriesByLanguage: List<String>
        get() {
            val countries = countryMap.keys.toMutableList()
            try {
                // These rules place ä after a, ö after o, ß after s and ü after u, so umlauts sort
                // right after their base letter.
                val rules = "& a,A" +
                        " < ä,Ä" +
                        "< b,B" +
                        " < c,C" +
                        "< d,D" +
                        " < e,E" +
                        " < f,F" +
                        " < g,G" +
                        " < h,H" +
                        " < i,I" +
                        " < j,J" +
                        " < k,K" +
                        " < l,L" +
                        " < m,M" +
                        " < n,N" +
                        "< o,O" +
                        " < ö,Ö" +
                        "< p,P" +
                        " < q,Q" +
                        " < r,R" +
                        "< s,S" +
                        " < ß" +
                        "< t,T" +
                        "< u,U" +
                        " < ü,Ü" +
                        "< v,V" +
                        " < w,W" +
                        " < x,X" +
                        " < y,Y" +
                        " < z,Z"

                val collator = RuleBasedCollator(rules)
                // PRIMARY strength makes case differences count as equal, so "a" and "A" compare
                // the same.
                collator.strength = Collator.PRIMARY
                countries.sortWith(Comparator { s1, s2 -> collator.compare(s1, s2) })
            } catch (e: ParseException) {
                // If the rules fail to parse, the names come back unsorted, in hash map order.
                print(e)
            }

            return countries
        }

    fun getCodeForName(name: String): String {
        // Only an exact, case-sensitive match with a display name finds a code; any other name
        // throws.
        return countryMap[name]
                ?: throw IllegalArgumentException("The country selected doesn't exist")
    }

    fun getCurrentCountry(): String {
        return locale.getDisplayCountry(locale)
    }
}
