/*
 * Declares a Retrofit interface for listing, reading, creating, updating and deleting holiday sets
 * under automation/holidaysets, each call returning an RxJava Single. Jackson maps the JSON: reads
 * return dates as LocalDate lists, while writes send UserHolidayBodyJson with dates already
 * formatted as strings. Create answers with PayloadResponseV5, while update and delete answer with
 * ResponseV5.
 */
package de.telreren.hpfoundation.modules.settings.holidays.data

import com.fasterxml.jackson.annotation.JsonProperty
import de.telreren.hpfoundation.modules.network.PayloadResponseV5
import de.telreren.hpfoundation.modules.network.ResponseV5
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

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @GET("automation/holidaysets")
    fun getUserHolidayList(): Single<UserHolidayListJson>

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @GET("automation/holidaysets/{holidayid}")
    fun getUserHoliday(@Path(value = "holidayid") holidayId: Int): Single<UserHolidayJson>

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("automation/holidaysets")
    fun createUserHoliday(@Body requestBody: UserHolidayBodyJson): Single<PayloadResponseV5>

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @PUT("automation/holidaysets/{holidayid}")
    fun updateUserHoliday(
        @Path(value = "holidayid") holidayId: Int,
        @Body requestBody: UserHolidayBodyJson
    ): Single<ResponseV5>

    /**
     * DELETE sends no body, so only the id in the path says which set is removed.
     */
    @DELETE("automation/holidaysets/{holidayid}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun deleteUserHoliday(@Path(value = "holidayid") holidayId: Int): Single<ResponseV5>

    /**
     * Wraps the holiday_sets array, each element mapped to one UserHolidayJson.
     */
    data class UserHolidayListJson(
        @JsonProperty("holiday_sets") val holidaySets: List<UserHolidayJson>
    )

    data class UserHolidayJson(
        @JsonProperty("name") val name: String,
        @JsonProperty("id") val id: Int,
        @JsonProperty("date_list") val days: List<LocalDate>
    )

    /**
     * date_list is sent as strings, so callers must format the dates themselves;
     * UserHolidayRequestBuilder sends one yyyy-MM-dd entry per day, start and end included.
     */
    data class UserHolidayBodyJson(
        @JsonProperty("name") val name: String,
        @JsonProperty("date_list") val days: List<String>
    )
}
