package de.zennetor.ui.news

import android.content.Context
import de.telreren.hpfoundation.modules.news.AppLanguage

/**
 * The news language follows the app's current locale; unsupported languages read English news.
 */
fun getAppLanguage(context: Context): AppLanguage =
    AppLanguage.fromLocale(context.resources.configuration.locales[0].language)
