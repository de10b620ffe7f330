/*
 * Declares a Retrofit service that reads and writes a device's system time settings (timezone,
 * holiday region, date, location) and reads twilight times, and every call returns an RxJava
 * Single that emits one parsed response. The nested data classes serve both as JSON bodies for
 * Jackson and as Parcelable values, so each writeToParcel must write its fields in the exact order
 * its CREATOR reads them back. Epoch fields hold seconds; JsonIgnore getters scale them to
 * milliseconds and pass them to the shared formatTime and formatDate helpers in the outer
 * companion. CountryList builds a prefix index over dotted country.region.city codes so callers
 * can step from countries to regions to cities.
 */
package de.telreren.hpfoundation.modules.settings

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import de.telreren.hpfoundation.modules.network.UpdateResponse

import io.reactivex.Single

import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

interface SettingsTimeApi {
    @GET("service/system/timezone")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getCurrentTimezone(): Single<Timezone>

    @GET("service/system/timezones")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getTimezoneList(): Single<TimezoneList>

    /**
     * The current holiday setting is a single Country code, while the holidays endpoint returns
     * every selectable code as a CountryList.
     */
    @GET("service/system/holiday")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getCurrentHoliday(): Single<Country>

    @GET("service/system/holidays")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getHolidayList(): Single<CountryList>

    @GET("service/system/twilight")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getTwilight(): Single<Twilight>

    @GET("service/system/date")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getCurrentDate(): Single<Date>

    @GET("service/system/location")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getCurrentLocation(): Single<Location>

    /**
     * Each PUT targets the same path its matching GET reads from and sends the model as the JSON
     * body.
     */
    @PUT("service/system/timezone")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun saveTimezone(@Body timezone: Timezone): Single<UpdateResponse>

    @PUT("service/system/holiday")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun saveHoliday(@Body country: Country): Single<UpdateResponse>

    @PUT("service/system/date")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun saveDate(@Body date: Date): Single<UpdateResponse>

    @PUT("service/system/location")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun saveLocation(@Body location: Location): Single<UpdateResponse>

    @JsonIgnoreProperties(value = ["stability"])
    data class Location(@param:JsonProperty("latitude") val latitude: Double,
                        @param:JsonProperty("longitude") val longitude: Double) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Location> {
                // Reads latitude and then longitude, the same order writeToParcel writes them;
                // swapping either side would silently swap the coordinates.
                override fun createFromParcel(parcel: Parcel) = Location(parcel.readDouble(), parcel.readDouble())
                override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
        }
    }

    @JsonIgnoreProperties(value = ["stability"])
    data class Timezone(@param:JsonProperty("timezone") val timezone: String) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Timezone> {
                // readString()!! throws if the parcel holds a null string; writeToParcel always
                // writes the non-null timezone, so a round trip holds.
                override fun createFromParcel(parcel: Parcel) = Timezone(parcel.readString()!!)
                override fun newArray(size: Int): Array<Timezone?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(timezone)
        }
    }

    @JsonIgnoreProperties(value = ["stability"])
    data class Twilight(@param:JsonProperty("civil_dawn") val dawnEpoch: Long,
                        @param:JsonProperty("civil_dusk") val duskEpoch: Long) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Twilight> {
                override fun createFromParcel(parcel: Parcel) = Twilight(parcel.readLong(), parcel.readLong())
                override fun newArray(size: Int): Array<Twilight?> = arrayOfNulls(size)
            }
        }

        /**
         * Civil dawn arrives in epoch seconds and is scaled to milliseconds; for example, 3600
         * becomes 3,600,000 ms and formats as "01:00" when the device zone is UTC.
         */
        @get:JsonIgnore val dawnFormatted get() = formatTime(dawnEpoch * 1000)
        @get:JsonIgnore val duskFormatted get() = formatTime(duskEpoch * 1000)

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(dawnEpoch)
            parcel.writeLong(duskEpoch)
        }
    }

    @JsonIgnoreProperties(value = ["stability"])
    data class Date(@param:JsonProperty("date") val epoch: Long) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Date> {
                override fun createFromParcel(parcel: Parcel) = Date(parcel.readLong())
                override fun newArray(size: Int): Array<Date?> = arrayOfNulls(size)
            }
        }

        /**
         * The multiplication is done on Long, so large second values do not overflow as they would
         * in Int arithmetic.
         */
        @get:JsonIgnore val millis get() = epoch * 1000
        @get:JsonIgnore val timeFormatted get() = formatTime(millis)
        @get:JsonIgnore val dateFormatted get() = formatDate(millis)

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(epoch)
        }
    }

    @JsonIgnoreProperties(value = ["stability"])
    data class TimezoneList(@param:JsonProperty("timezones") val timezones: List<String>) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TimezoneList> {
                // Pairs with writeStringList in writeToParcel; the !! throws if the list was
                // written as null.
                override fun createFromParcel(parcel: Parcel) = TimezoneList(parcel.createStringArrayList()!!)
                override fun newArray(size: Int): Array<TimezoneList?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(timezones)
        }
    }

    @JsonIgnoreProperties(value = ["stability"])
    data class CountryList(@param:JsonProperty("codes") val countryList: List<Country>) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CountryList> {
                // Reads the count that writeToParcel writes first, then that many Country records
                // back to back from the same parcel, because each record's length varies with its
                // enabled flag.
                override fun createFromParcel(parcel: Parcel) = CountryList(
                        (0 until parcel.readInt()).map { Country.CREATOR.createFromParcel(parcel) }
                )
                override fun newArray(size: Int): Array<CountryList?> = arrayOfNulls(size)
            }
        }

        /**
         * Codes without a dot are stored under the "" key; this returns null when the list holds
         * no such code.
         */
        val countries get() = prefixMap[""]
        /**
         * Returns null when the country code is empty; otherwise it lowercases the prefix to match
         * the lowercased fullCode keys, so "DE" looks up "de" and yields ["by"] when the list
         * holds "de.by".
         */
        fun getRegions(country: Country) = country.countryPrefix?.let { prefixMap[it.lowercase(Locale.getDefault())] }
        /**
         * The region prefix "DE.BY" is lowercased to "de.by" and yields ["muc"] when the list
         * holds "de.by.muc".
         */
        fun getCities(country: Country) = country.regionPrefix?.let { prefixMap[it.lowercase(Locale.getDefault())] }

        // Maps each code prefix (part before the last '.') to the last segments of the codes below it
        private val prefixMap: Map<String, List<String>> = LinkedHashMap<String, MutableList<String>>()
                .also { map ->
                    countryList.sortedBy { it.fullCode }.forEach { country ->
                        val prefix: String = country.fullCode
                                .run { lastIndexOf('.').let { if (it == -1) "" else substring(0, it) } }
                        // Because codes are walked in sorted order, each list comes out ascending;
                        // for example, codes de, de.by and de.by.muc give ""→[de], "de"→[by],
                        // "de.by"→[muc].
                        val list = map.getOrPut(prefix) { ArrayList() }
                        list.add(country.fullCode.substring(country.fullCode.lastIndexOf('.') + 1))
                    }
                }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count goes first so CREATOR knows how many Country records follow.
            parcel.writeInt(countryList.size)
            countryList.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    @JsonIgnoreProperties(value = ["stability"])
    data class Country(@param:JsonProperty("country_code") val countryCode: String,
                       @param:JsonProperty("state_code") val regionCode: String,
                       @param:JsonProperty("city_code") val cityCode: String,
                       @param:JsonProperty("is_enabled") val enabled: Boolean?) : Parcelable {
        companion object {
            /**
             * All codes are blank, so countryPrefix and regionPrefix are null and getRegions and
             * getCities return null for this value.
             */
            fun empty() = Country("", "", "", false)

            @JvmField
            val CREATOR = object : Parcelable.Creator<Country> {
                // The first int is a presence flag; a second int carrying the boolean is read only
                // when that flag is nonzero, which mirrors writeToParcel.
                override fun createFromParcel(parcel: Parcel) = Country(parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readInt() != 0)

                override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
            }
        }

        /**
         * Empty parts are skipped, so no stray dots appear: ("DE","BY","") gives "de.by".
         * Lowercasing uses the default locale, the same one getRegions and getCities use for their
         * lookups.
         */
        @get:JsonIgnore val fullCode = (countryCode + (if (regionCode.isNotEmpty()) ".$regionCode" else "") +
                (if (cityCode.isNotEmpty()) ".$cityCode" else "")).lowercase(Locale.getDefault())
        @get:JsonIgnore val countryPrefix = if (countryCode.isEmpty()) null else countryCode
        /**
         * Needs both codes; unlike fullCode it keeps the original case, and callers lowercase it
         * before looking it up.
         */
        @get:JsonIgnore val regionPrefix = if (countryCode.isNotEmpty() && regionCode.isNotEmpty()) "$countryCode.$regionCode" else null

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(countryCode)
                writeString(regionCode)
                writeString(cityCode)
                // null writes only 0, false writes 1 then 0, and true writes 1 then 1.
                writeInt(enabled.let { if (it == null) 0 else 1 })
                enabled?.let { writeInt(if (!it) 0 else 1) }
            }
        }
    }

    companion object {
        /**
         * Calendar.getInstance uses the device's default zone, so one epoch formats differently
         * across zones; HOUR_OF_DAY gives a 24-hour clock.
         */
        private fun formatTime(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }
                .let { String.format("%02d:%02d", it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) }

        private fun formatDate(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }
                .let {
                    // Calendar.MONTH is zero-based, so 1 is added and month index 0 prints as
                    // "01"; the day comes first, parts are separated by dots, and the year is not
                    // padded.
                    String.format("%02d.%02d.%d", it[Calendar.DAY_OF_MONTH], it[Calendar.MONTH] + 1, it[Calendar.YEAR])
                }
    }
}
