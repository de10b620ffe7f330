/*
 * Room type converters that store AppLanguage as its toString text and restore it with valueOf, so
 * toString must keep returning the constant's name.
 */
package de.zennetor.hpfoundation.modules.persistence

import androidx.room.TypeConverter
import de.zennetor.hpfoundation.modules.news.AppLanguage

class NewsFeedConverters {

    @TypeConverter
    fun appLanguageToString(appLanguage: AppLanguage): String = appLanguage.toString()

    @TypeConverter
    fun appLanguageFromString(appLanguageString: String): AppLanguage = AppLanguage.valueOf(appLanguageString)

}
