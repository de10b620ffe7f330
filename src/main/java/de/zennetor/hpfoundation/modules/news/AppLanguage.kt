/*
 * Maps the app's languages to locale language codes; fromLocale finds the matching entry and falls
 * back to EN when none matches.
 */
package de.zennetor.hpfoundation.modules.news

import java.util.Locale

enum class AppLanguage(val localeLanguage: String) {
    EN(Locale("").language),
    DE(Locale("").language),
    FR(Locale("").language),
    NL(Locale("").language),
    IT(Locale("").language),
    ES(Locale("").language);

    companion object {
        fun fromLocale(locale: String): AppLanguage {
            return AppLanguage.values().find { it.localeLanguage == locale } ?: EN
        }
    }
}
