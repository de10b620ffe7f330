/*
 * Lists the supported app languages with their lowercase ISO codes and maps a code back to one.
 */
package de.telreren.hpfoundation.modules.news

import java.util.Locale

enum class AppLanguage(val localeLanguage: String) {
    EN(Locale("en").language),
    DE(Locale("de").language),
    FR(Locale("fr").language),
    NL(Locale("nl").language),
    IT(Locale("it").language),
    ES(Locale("es").language);

    companion object {
        /**
         * Matching is exact, so "de-DE" falls back to EN.
         */
        fun fromLocale(locale: String): AppLanguage {
            return values().find { it.localeLanguage == locale } ?: EN
        }
    }
}
