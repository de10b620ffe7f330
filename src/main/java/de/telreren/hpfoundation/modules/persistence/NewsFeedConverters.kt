/*
 * Room converters that store AppLanguage as its toString text and read it back with valueOf.
 */
package de.telreren.hpfoundation.modules.persistence

import androidx.room.TypeConverter
import de.telreren.hpfoundation.modules.news.AppLanguage

class NewsFeedConverters {
    @TypeConverter
    fun appLanguageToString(appLanguage: AppLanguage): String = appLanguage.toString()

    @TypeConverter
    fun appLanguageFromString(appLanguageString: String): AppLanguage = AppLanguage.valueOf(appLanguageString)
}
