/*
 * Converts integer sets, integer lists and string lists to JSON text and back with one shared
 * Jackson mapper, and converts date-times to text and back with a fixed pattern. Each collection
 * writer turns null into an empty collection, so a stored null is read back as an empty
 * collection, never null. Only the date-time pair keeps null, by writing a marker text for it.
 */
package de.zennetor.hpfoundation.modules.persistence.typeconverters

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class CommonConverters {

    fun intSetToJson(intSet: Set<Int>?): String {
        val set: Set<Int> = intSet ?: emptySet()
        return mapper.writeValueAsString(set)
    }

    fun intSetFromJson(json: String): Set<Int> {
        // The anonymous TypeReference subclass keeps the element type, so Jackson builds a Set of
        // Int; duplicate numbers in the JSON collapse into one entry.
        return mapper.readValue(json, object : TypeReference<Set<Int>>() {})
    }


    fun intListToJson(intList: List<Int>?): String {
        val list: List<Int> = intList ?: emptyList()
        return mapper.writeValueAsString(list)
    }

    fun intListFromJson(json: String): List<Int> {
        return mapper.readValue(json, object : TypeReference<List<Int>>() {})
    }

    @Throws(JsonProcessingException::class)
    fun stringListToJson(stringList: List<String>?): String {
        val list: List<String> = stringList ?: emptyList()
        return mapper.writeValueAsString(list)
    }

    @Throws(JsonProcessingException::class)
    fun stringListFromJson(json: String): List<String> {
        return mapper.readValue(json, object : TypeReference<List<String>>() {})
    }



    // A missing value is stored as the literal text "null"
    fun localDateTimeToString(localDateTime: LocalDateTime?): String = localDateTime?.format(LAST_UPDATE_SERIALIZE_FORMATTER) ?: "null"

    fun localDateTimeFromString(localDateTimeString: String?): LocalDateTime? {
        // Both null and the marker text give null. Any other text that does not match the pattern
        // makes parse throw.
        return if (localDateTimeString == null || localDateTimeString == "null") null else LocalDateTime.parse(localDateTimeString, LAST_UPDATE_SERIALIZE_FORMATTER)
    }

    companion object {
        val mapper: ObjectMapper = NetworkModule.provideSimpleJackson()
        /**
         * The pattern has no seconds, so a value read back is cut to the minute. Hour and minute
         * are written without leading zeros, and the same pattern reads them back.
         */
        private val LAST_UPDATE_SERIALIZE_FORMATTER = DateTimeFormatter.ofPattern("d.MM.y - H:m")
    }
}
