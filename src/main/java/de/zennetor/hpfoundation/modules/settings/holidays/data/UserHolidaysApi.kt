/*
 * Declares the Retrofit endpoints for listing, reading, creating, updating and deleting holiday
 * sets under automation/holidaysets, each returning an RxJava Single. Nested data classes map the
 * JSON through Jackson property names. Reads deliver date_list as LocalDate values. Writes send
 * strings already formatted by UserHolidayRequestBuilder. Create answers with PayloadResponseV5,
 * while update and delete answer with ResponseV5.
 */
package de.zennetor.hpfoundation.modules.settings.holidays.data

import com.fasterxml.jackson.annotation.JsonProperty
import de.zennetor.hpfoundation.modules.network.PayloadResponseV5
import de.zennetor.hpfoundation.modules.network.ResponseV5
import io.reactivex.Single
import org.threeten.bp.LocalDate
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserHolidaysApi {

    /**
     * Every endpoint repeats these same two headers, so a new endpoint must copy them to send the
     * same Authorization value.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @GET("automation/holidaysets")
    fun getUserHolidayList(): Single<UserHolidayListJson>


    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @GET("automation/holidaysets/{holidayid}")
    fun getUserHoliday(@Path("holidayid") holidayId: Int): Single<UserHolidayJson>


    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("automation/holidaysets")
    fun createUserHoliday(@Body requestBody: UserHolidayBodyJson): Single<PayloadResponseV5>

    /**
     * The id travels only in the path, because the body type carries no id field.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @PUT("automation/holidaysets/{holidayid}")
    fun updateUserHoliday(@Path("holidayid") holidayId: Int, @Body requestBody: UserHolidayBodyJson): Single<ResponseV5>

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @DELETE("automation/holidaysets/{holidayid}")
    fun deleteUserHoliday(@Path("holidayid") holidayId: Int): Single<ResponseV5>


    /**
     * The list response wraps the sets under the holiday_sets key instead of returning a bare
     * array.
     */
    data class UserHolidayListJson(
        @JsonProperty("holiday_sets")
        val holidaySets: List<UserHolidayJson>
    )

    data class UserHolidayJson(
        @JsonProperty("name")
        val name: String,

        @JsonProperty("id")
        val id: Int,

        @JsonProperty("date_list")
        val days: List<LocalDate>
    )

    /**
     * Uses the same JSON keys as UserHolidayJson but holds dates as strings and has no id, so it
     * serves both create and update.
     */
    data class UserHolidayBodyJson(
        @JsonProperty("name")
        val name: String,

        @JsonProperty("date_list")
        val days: List<String>
    )
}
