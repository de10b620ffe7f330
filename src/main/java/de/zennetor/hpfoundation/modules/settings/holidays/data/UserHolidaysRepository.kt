/*
 * Loads, creates, updates and deletes user holidays through the UserHolidaysApi obtained from the
 * given RetrofitApiWrapper, and keeps UserHolidaysMemCache in step with the results. Refresh calls
 * cache what they receive and, on any error, fall back to what the cache already holds. Create,
 * update and delete touch the cache only after the response reports success. Create and update
 * turn an HTTP 507 into UserHolidayLimitExceededError.
 */
package de.zennetor.hpfoundation.modules.settings.holidays.data

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.network.generators.get
import de.zennetor.hpfoundation.modules.settings.holidays.domain.model.UserHoliday
import de.zennetor.hpfoundation.modules.settings.holidays.domain.model.errors.UserHolidayGenericHpError
import de.zennetor.hpfoundation.modules.settings.holidays.domain.model.errors.UserHolidayLimitExceededError
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class UserHolidaysRepository @Inject constructor(
    private val userHolidaysMemCache: UserHolidaysMemCache,
    private val userHolidayRequestBuilder: UserHolidayRequestBuilder
) {

    /**
     * Each holiday set must contain at least one day. A failing require errors the whole Single,
     * so one empty set discards the entire list instead of caching part of it.
     */
    fun refreshUserHolidayList(apiWrapper: RetrofitApiWrapper): Single<List<UserHoliday>> {
        return apiWrapper.get<UserHolidaysApi>().getUserHolidayList()
            .map { userHolidayResponse -> userHolidayResponse.holidaySets }
            .map { holidaySets ->
                holidaySets.map { holidaySet ->
                    require(holidaySet.days.isNotEmpty()) { "HomePilot returned an empty set of days for a holiday= $holidaySet" }
                    holidaySet.toDomain()
                }
            }
            .doOnSuccess { userHolidays -> userHolidaysMemCache.setHolidayList(userHolidays) }
            .onErrorResumeNext { error ->
                loge("Failed to fetch user holiday list, attempting to return local cache", error)
                // Any error, including the empty-days check above, yields the current cache
                // contents, and the cache is not written in that case.
                getUserHolidayList()
            }
    }

    /**
     * Fails only when both the request and the cache lookup fail, because the fallback errors when
     * the cache has no details for this id.
     */
    fun refreshUserHoliday(holidayId: Int, apiWrapper: RetrofitApiWrapper): Single<UserHoliday> {
        return apiWrapper.get<UserHolidaysApi>().getUserHoliday(holidayId = holidayId)
            .map { holidaySet -> holidaySet.toDomain() }
            .doOnSuccess { userHoliday -> userHolidaysMemCache.setHolidayDetails(userHoliday) }
            .onErrorResumeNext { error ->
                loge("Failed to fetch user holiday details", error)
                getUserHoliday(holidayId = holidayId)
            }
    }

    fun createUserHoliday(userHoliday: UserHoliday, apiWrapper: RetrofitApiWrapper): Completable {
        val api = apiWrapper.get<UserHolidaysApi>()

        // Single.just takes an already built value, so the request body is created when this
        // method is called, not at subscription.
        return Single.just(userHolidayRequestBuilder.createUserHolidayRequestBody(userHoliday))
            .flatMap { requestBody -> api.createUserHoliday(requestBody = requestBody) }
            .flatMapCompletable { response ->
                Completable.fromCallable {
                    if (!response.isOK()) {
                        throw UserHolidayGenericHpError(Throwable("Response error code= ${response.errorCode}"))
                    }

                    // The cached copy carries the id returned by the server, so a later
                    // getUserHoliday with that id can find it.
                    val id = response.payload?.id
                        ?: throw IllegalArgumentException("Missing ID from successful create response!")
                    userHolidaysMemCache.setHolidayDetails(userHoliday.copy(id = id))
                }
            }
            .onErrorResumeNext { error -> handleCreateUpdateError(error) }
    }

    fun updateUserHoliday(userHoliday: UserHoliday, apiWrapper: RetrofitApiWrapper): Completable {
        // Throws at call time rather than as a stream error.
        requireNotNull(userHoliday.id) { "ID can't be null - use createUserHoliday instead!" }

        val api = apiWrapper.get<UserHolidaysApi>()

        return Single.just(userHolidayRequestBuilder.createUserHolidayRequestBody(userHoliday))
            .flatMap { requestBody ->
                api.updateUserHoliday(holidayId = userHoliday.id, requestBody = requestBody)
            }
            .flatMapCompletable { response ->
                Completable.fromCallable {
                    if (!response.isOK) {
                        throw UserHolidayGenericHpError(Throwable("Response error code= ${response.errorCode}"))
                    }

                    userHolidaysMemCache.setHolidayDetails(userHoliday)
                }
            }
            .onErrorResumeNext { error -> handleCreateUpdateError(error) }
    }

    /**
     * Unlike create and update, errors here reach the caller unchanged, without the 507 mapping.
     */
    fun deleteUserHoliday(holidayId: Int, apiWrapper: RetrofitApiWrapper): Completable {
        val api = apiWrapper.get<UserHolidaysApi>()

        return api.deleteUserHoliday(holidayId = holidayId)
            .flatMapCompletable { response ->
                Completable.fromCallable {
                    if (!response.isOK) {
                        throw UserHolidayGenericHpError(Throwable("Response error code= ${response.errorCode}"))
                    }

                    userHolidaysMemCache.deleteHolidayDetails(holidayId)
                }
            }
    }

    /**
     * Reads only the cache and is evaluated on subscription. A missing entry fails with a plain
     * Throwable.
     */
    fun getUserHoliday(holidayId: Int): Single<UserHoliday> {
        return Single.fromCallable {
            userHolidaysMemCache.getHolidayDetailsOrNull(holidayId)
                ?: throw Throwable("Failed to retrieve user holiday details")
        }
    }

    private fun getUserHolidayList(): Single<List<UserHoliday>> {
        return Single.fromCallable {
            userHolidaysMemCache.getHolidayList()
        }
    }

    /**
     * Every branch throws, so the returned Completable always fails. Only the error differs: a 507
     * HttpException becomes UserHolidayLimitExceededError, while a 500 or a
     * UserHolidayGenericHpError passes through as is.
     */
    private fun handleCreateUpdateError(error: Throwable): Completable {
        return Completable.fromCallable {
            when {
                // HTTP 507 means the maximum number of user holidays is reached
                error is HttpException && error.code() == 507 -> throw UserHolidayLimitExceededError
                else -> throw error
            }
        }
    }

    /**
     * Keeps only the earliest and latest days, for example days d3, d1, d2 give start d1 and end
     * d3. An empty list makes first() throw, which inside refreshUserHoliday errors the Single and
     * triggers the cache fallback.
     */
    private fun UserHolidaysApi.UserHolidayJson.toDomain(): UserHoliday {
        val sortedDays = days.sorted()

        return UserHoliday(
            id = id,
            name = name,
            startDate = sortedDays.first(),
            endDate = sortedDays.last()
        )
    }
}
