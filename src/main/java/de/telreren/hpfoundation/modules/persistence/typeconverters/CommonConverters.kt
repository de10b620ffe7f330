/*
 * Stores integer sets, integer lists, string lists and LocalDateTime values in Room text columns
 * and reads them back. Collections pass through one shared Jackson mapper as JSON arrays, and
 * timestamps use a fixed pattern. Each write method pairs with the read method of the same type.
 */
package de.telreren.hpfoundation.modules.persistence.typeconverters

import androidx.room.TypeConverter

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import de.telreren.hpfoundation.core.dagger.module.NetworkModule

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class CommonConverters {

    companion object {

        /**
         * All JSON converters in this class share this one mapper through the companion object.
         */
        val mapper: ObjectMapper = NetworkModule.provideSimpleJackson()

        /**
         * 5 March 2021 at 09:07:42 becomes "5.03.2021 - 9:7", so seconds and nanoseconds are
         * dropped and come back as zero.
         */
        private val LAST_UPDATE_SERIALIZE_FORMATTER = DateTimeFormatter
            .ofPattern("d.MM.y - H:m")
    }

    @TypeConverter
    fun intSetToJson(intSet: Set<Int>?): String {
        // A null set is written as "[]", so it reads back as an empty set, not null.
        return mapper.writeValueAsString(intSet ?: setOf<Int>())
    }

    @TypeConverter
    fun intSetFromJson(json: String): Set<Int> {
        return mapper.readValue(json, object : TypeReference<Set<Int>>() {})
    }

    @TypeConverter
    fun intListToJson(intList: List<Int>?): String {
        return mapper.writeValueAsString(intList ?: listOf<Int>())
    }

    @TypeConverter
    fun intListFromJson(json: String): List<Int> {
        return mapper.readValue(json, object : TypeReference<List<Int>>() {})
    }

    @TypeConverter
    fun stringListToJson(stringList: List<String>?): String {
        return mapper.writeValueAsString(stringList ?: listOf<String>())
    }

    @TypeConverter
    fun stringListFromJson(json: String?): List<String> {
        // Unlike the other read methods, this one takes a null column and returns an empty list
        // for it.
        return json?.let { mapper.readValue<List<String>>(it, object : TypeReference<List<String>>() {}) }
            ?: listOf()
    }

    @TypeConverter
    fun localDateTimeToString(localDateTime: LocalDateTime?): String {
        // A null time is stored as the literal text "null", and localDateTimeFromString maps that
        // text back to null.
        return localDateTime?.format(LAST_UPDATE_SERIALIZE_FORMATTER) ?: "null"
    }

    @TypeConverter
    fun localDateTimeFromString(localDateTimeString: String?): LocalDateTime? {
        return if (localDateTimeString != null && localDateTimeString != "null") LocalDateTime.parse(
            localDateTimeString,
            LAST_UPDATE_SERIALIZE_FORMATTER
        )
        else null
    }
}
