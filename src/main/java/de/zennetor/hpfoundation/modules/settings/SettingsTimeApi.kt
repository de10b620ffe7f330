/*
 * Declares Retrofit endpoints under service/system for reading and writing the device's date,
 * twilight times, location, holiday region and timezone, each returning an RxJava Single.
 * Responses and request bodies are Jackson-mapped data classes that also implement Parcelable, so
 * they can be passed between Android components. In each class, writeToParcel and createFromParcel
 * must handle the fields in the same order. Display-only getters are marked JsonIgnore, so Jackson
 * neither writes them nor expects them in JSON. CountryList turns the flat list of holiday codes
 * into a tree of countries, regions and cities, which a caller walks by passing the selected
 * Country back in.
 */
package de.zennetor.hpfoundation.modules.settings

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import io.reactivex.Single
import java.util.Calendar
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

/**
 * Each call sends the same fixed Accept and Authorization headers; each PUT sends its body object
 * as JSON and reads the reply into UpdateResult.
 */
interface SettingsTimeApi
{

    // System Status


    @GET("service/system/date")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getCurrentDate(): Single<Date>

    // The server value is treated as seconds, since millis scales it by 1000 before it reaches
    // Calendar.
    data class Date(
            @JsonProperty("date") val epoch: Long,
    ) : Parcelable
    {
        // A companion object named CREATOR becomes the static CREATOR field that Android's
        // Parcelable machinery looks up; it reads back the single long that writeToParcel writes.
        companion object CREATOR : Parcelable.Creator<Date>
        {
            override fun createFromParcel(parcel: Parcel) =
                    Date(parcel.readLong())

            override fun newArray(size: Int) =
                    arrayOfNulls<Date>(size)
        }

        override fun describeContents() =
                0

        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeLong(epoch)
        }

        @get:JsonIgnore
        val millis: Long get() =
                epoch.times(1000)

        @get:JsonIgnore
        val timeFormatted: String get() =
                formatTime(millis)

        @get:JsonIgnore
        val dateFormatted: String get() =
                formatDate(millis)
    }


    // Only the date field goes into the body, because the formatted getters are JsonIgnore.
    @PUT("service/system/date")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun saveDate(
            @Body date: Date
    ): Single<UpdateResult>


    @GET("service/system/twilight")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getTwilight(): Single<Twilight>

    data class Twilight(
            @JsonProperty("civil_dawn") val dawnEpoch: Long,
            @JsonProperty("civil_dusk") val duskEpoch: Long
    ) : Parcelable
    {
        // Dawn is read before dusk, the order writeToParcel writes them; changing the order on
        // only one side would swap the two times.
        companion object CREATOR : Parcelable.Creator<Twilight>
        {
            override fun createFromParcel(parcel: Parcel) =
                    Twilight(parcel.readLong(), parcel.readLong())

            override fun newArray(size: Int) =
                    arrayOfNulls<Twilight>(size)
        }

        override fun describeContents() =
                0

        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeLong(dawnEpoch)
            out.writeLong(duskEpoch)
        }

        // Both epochs are scaled from seconds to milliseconds and shown as HH:mm in the device's
        // default time zone.
        @get:JsonIgnore
        val dawnFormatted: String get() =
                formatTime(dawnEpoch.times(1000))

        @get:JsonIgnore
        val duskFormatted: String get() =
                formatTime(duskEpoch.times(1000))
    }


    @GET("service/system/location")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getCurrentLocation(): Single<Location>

    data class Location(
            @JsonProperty("latitude") val latitude: Double,
            @JsonProperty("longitude") val longitude: Double
    ) : Parcelable
    {
        // Latitude comes before longitude on both the reading and the writing side of the parcel.
        companion object CREATOR : Parcelable.Creator<Location>
        {
            override fun createFromParcel(parcel: Parcel) =
                    Location(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int) =
                    arrayOfNulls<Location>(size)
        }

        override fun describeContents() =
                0

        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeDouble(latitude)
            out.writeDouble(longitude)
        }
    }

    @PUT("service/system/location")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun saveLocation(
            @Body location: Location
    ): Single<UpdateResult>


    @GET("service/system/holiday")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getCurrentHoliday(): Single<Country>

    // Identifies a holiday region by up to three codes; enabled is the only nullable field, and
    // the parcel format below keeps null distinct from false.
    data class Country(
            @JsonProperty("country_code") val countryCode: String,
            @JsonProperty("state_code") val regionCode: String,
            @JsonProperty("city_code") val cityCode: String,
            @JsonProperty("is_enabled") val enabled: Boolean?
    ) : Parcelable
    {
        companion object
        {
            // @JvmField exposes CREATOR as the static field Android looks up by name, while the
            // same unnamed companion also holds empty().
            @JvmField
            val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country>
            {
                override fun createFromParcel(parcel: Parcel) =
                        Country(parcel.readString(), parcel.readString(), parcel.readString(),
                                // a leading 0 marks a missing flag, otherwise the flag itself follows
                                if (parcel.readInt() == 0) null else parcel.readInt() != 0)

                override fun newArray(size: Int) =
                        arrayOfNulls<Country>(size)
            }

            // Its codes are empty, so countryPrefix and regionPrefix are null, and
            // CountryList.getRegions and getCities return null for it.
            fun empty() =
                    Country("", "", "", false)
        }

        override fun describeContents() =
                0

        // The strings are written in constructor order, then the flag. Null writes a single 0. A
        // non-null flag first writes the marker 1 inside let, then its value, so false becomes 1,0
        // and true becomes 1,1.
        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeString(countryCode)
            out.writeString(regionCode)
            out.writeString(cityCode)
            out.writeInt(enabled?.let {
                out.writeInt(1)
                if (it) 1 else 0
            } ?: 0)
        }

        // Joins the non-empty codes with dots and lowercases the result: countryCode DE,
        // regionCode BY and an empty cityCode give de.by. The value is computed once, at
        // construction, not on each access.
        @get:JsonIgnore
        val fullCode =
                "$countryCode${if (regionCode.isNotEmpty()) "." + regionCode else ""}${if (cityCode.isNotEmpty()) "." + cityCode else ""}".lowercase()

        @get:JsonIgnore
        val countryPrefix: String? =
                if (countryCode.isEmpty()) null
                else countryCode

        // This prefix is not lowercased here, so CountryList lowercases both prefixes before
        // matching them against its lowercased fullCode keys.
        @get:JsonIgnore
        val regionPrefix: String? =
                if (countryCode.isEmpty() || regionCode.isEmpty()) null
                else "$countryCode.$regionCode"
    }

    data class CountryList(
            @JsonProperty("codes") val countryList: List<Country>
    ) : Parcelable
    {
        companion object CREATOR : Parcelable.Creator<CountryList>
        {
            /**
             * Reads the count that writeToParcel wrote first, then that many Country records back
             * to back through the Country creator.
             */
            override fun createFromParcel(parcel: Parcel) =
                    CountryList(
                            MutableList(parcel.readInt()) {
                                Country.CREATOR.createFromParcel(parcel)
                            })

            override fun newArray(size: Int) =
                    arrayOfNulls<CountryList>(size)
        }

        override fun describeContents() =
                0

        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeInt(countryList.size)
            countryList.forEach { it.writeToParcel(out, flags) }
        }

        // Maps each parent path to the last segments of its children. For example, the codes de,
        // de.by and de.by.muc give "" -> [de], de -> [by] and de.by -> [muc]. Sorting first keeps
        // each list in fullCode order. The map is built when the object is created.
        @JsonIgnore
        private val prefixMap: Map<String, List<String>> = countryList
                .sortedBy { it.fullCode }
                .groupBy(keySelector = {
                    when(val lastDot = it.fullCode.lastIndexOf('.'))
                    {
                        -1 -> ""
                        else -> it.fullCode.substring(0, lastDot)
                    }
                },
                        valueTransform = {
                            it.fullCode.substring(it.fullCode.lastIndexOf('.') + 1)
                        })

        // These are the top-level codes, the ones with no dot; the result is null when the list
        // has none.
        val countries: List<String>? get() =
                prefixMap[""]

        // Returns the region codes under the country, or null when its countryCode is empty or no
        // code has it as parent.
        fun getRegions(country: Country) =
                country.countryPrefix?.lowercase()?.let(prefixMap::get)

        // Returns the city codes under country.region, or null when either code is empty or
        // nothing is listed beneath that pair.
        fun getCities(country: Country) =
                country.regionPrefix?.lowercase()?.let(prefixMap::get)
    }

    @GET("service/system/holidays")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getHolidayList(): Single<CountryList>

    @PUT("service/system/holiday")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun saveHoliday(
            @Body country: Country
    ): Single<UpdateResult>


    @GET("service/system/timezone")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getCurrentTimezone(): Single<Timezone>

    data class Timezone(
            @JsonProperty("timezone") val timezone: String
    ) : Parcelable
    {
        companion object CREATOR : Parcelable.Creator<Timezone>
        {
            override fun createFromParcel(parcel: Parcel) =
                    Timezone(parcel.readString())

            override fun newArray(size: Int) =
                    arrayOfNulls<Timezone>(size)
        }

        override fun describeContents() =
                0

        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeString(timezone)
        }
    }

    data class TimezoneList(
            @JsonProperty("timezones") val timezones: List<String>
    ) : Parcelable
    {
        companion object CREATOR : Parcelable.Creator<TimezoneList>
        {
            /**
             * createStringArrayList reads back the list that writeStringList wrote.
             */
            override fun createFromParcel(parcel: Parcel) =
                    TimezoneList(parcel.createStringArrayList())

            override fun newArray(size: Int) =
                    arrayOfNulls<TimezoneList>(size)
        }

        override fun describeContents() =
                0

        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeStringList(timezones)
        }
    }

    @GET("service/system/timezones")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getTimezoneList(): Single<TimezoneList>

    @PUT("service/system/timezone")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun saveTimezone(
            @Body timezone: Timezone
    ): Single<UpdateResult>


    // Common

    class UpdateResult(@JsonProperty("result") val result: String)

    companion object
    {
        // Uses a fresh Calendar in the default time zone; hour 7 and minute 5 give 07:05.
        private fun formatTime(millis: Long): String =
                Calendar.getInstance().apply {
                    timeInMillis = millis
                }.run {
                    "%02d:%02d".format(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))
                }

        // Calendar.MONTH counts from 0, hence the +1: day 3 of the first month gives 03.01.
        // followed by the unpadded year.
        private fun formatDate(millis: Long): String =
                Calendar.getInstance().apply {
                    timeInMillis = millis
                }.run {
                    "%02d.%02d.%d".format(get(Calendar.DAY_OF_MONTH), get(Calendar.MONTH) + 1, get(Calendar.YEAR))
                }
    }
}
