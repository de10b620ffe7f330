/*
 * Keeps holidays in step between the remote API and an in-memory cache. Reads go to the API first,
 * store the result in the cache, and fall back to cached data if the call fails. Writes change the
 * cache only after the server reports success. Create and update errors pass through one shared
 * mapper that turns HTTP 507 into a limit error. The cache-only lookup works only after a refresh,
 * create or update has stored the holiday.
 */
package de.telreren.hpfoundation.modules.settings.holidays.data

import de.telreren.core.common.extensions.loge
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.settings.holidays.domain.model.UserHoliday
import de.telreren.hpfoundation.modules.settings.holidays.domain.model.errors.UserHolidayGenericHpError
import de.telreren.hpfoundation.modules.settings.holidays.domain.model.errors.UserHolidayLimitExceededError

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

/**
 * Contrary to usual pattern in which data repository queries the cache to determine whether and how
 * to load data requested by the given UseCase accordingly, [UserHolidaysRepository] treats
 * [UserHolidaysMemCache] as a secondary source if the call to obtain data via API fails.
 */
@Singleton
class UserHolidaysRepository
@Inject constructor(
    private val userHolidaysMemCache: UserHolidaysMemCache,
    private val userHolidayRequestBuilder: UserHolidayRequestBuilder
) {

    // The require below throws inside map, so a single holiday with no days makes the whole fetch
    // fall back to the cached list.
    fun refreshUserHolidayList(apiWrapper: RetrofitApiWrapper): Single<List<UserHoliday>> =
        apiWrapper.get(UserHolidaysApi::class.java).getUserHolidayList()
            .map { it.holidaySets }
            .map { userHolidays ->
                userHolidays.map {
                    require(it.days.isNotEmpty()) { "HomePilot returned an empty set of days for a holiday= $it" }
                    it.toDomain()
                }
            }
            .doOnSuccess { userHolidaysMemCache.setHolidayList(it) }
            .onErrorResumeNext { error ->
                loge(
                    this,
                    "Failed to fetch user holiday list, attempting to return local cache",
                    error
                )
                // Falls back to whatever list the cache holds at subscription time.
                userHolidayList
            }

    fun refreshUserHoliday(holidayId: Int, apiWrapper: RetrofitApiWrapper): Single<UserHoliday> =
        apiWrapper.get(UserHolidaysApi::class.java).getUserHoliday(holidayId)
            .map { it.toDomain() }
            .doOnSuccess { userHolidaysMemCache.setHolidayDetails(it) }
            .onErrorResumeNext { error ->
                loge(this, "Failed to fetch user holiday details", error)
                // This fallback fails in turn if the cache holds no details for this id.
                getUserHoliday(holidayId)
            }

    // The request body is built when this method is called, not on subscription, because
    // Single.just takes an already computed value. The cache then stores the caller's holiday with
    // the server-assigned id, not a copy returned by the server.
    fun createUserHoliday(userHoliday: UserHoliday, apiWrapper: RetrofitApiWrapper): Completable =
            apiWrapper.get(UserHolidaysApi::class.java).let { api ->
                Single.just(userHolidayRequestBuilder.createUserHolidayRequestBody(userHoliday))
                    .flatMap(api::createUserHoliday)
                    .flatMapCompletable { response ->
                        Completable.fromCallable {
                            if (!response.isOK()) {
                                throw UserHolidayGenericHpError(Throwable("Response error code= ${response.errorCode}"))
                            }
                            // This IllegalArgumentException reaches handleCreateUpdateError and is
                            // rethrown unchanged.
                            require(response.payload?.id != null) { "Missing ID from successful create response!" }
                            userHolidaysMemCache.setHolidayDetails(
                                userHoliday.copy(id = response.payload!!.id!!))
                        }
                    }
                    .onErrorResumeNext(::handleCreateUpdateError)
            }


    /**
     * Will throw if ID is missing.
     */
    fun updateUserHoliday(userHoliday: UserHoliday, apiWrapper: RetrofitApiWrapper): Completable =
        if (userHoliday.id == null) {
            // This is thrown straight to the caller when the method is called, not delivered as an
            // onError signal, so subscribers never see it.
            throw IllegalArgumentException("ID can't be null - use createUserHoliday instead!")
        } else {
            val api = apiWrapper.get(UserHolidaysApi::class.java)
            Single.just(userHolidayRequestBuilder.createUserHolidayRequestBody(userHoliday))
                .flatMap { api.updateUserHoliday(userHoliday.id, it) }
                .flatMapCompletable {
                    Completable.fromCallable {
                        if (!it.isOK()) {
                            throw UserHolidayGenericHpError(Throwable("Response error code= ${it.errorCode}"))
                        }
                        // The cache stores the submitted holiday as given, because an OK response
                        // carries no updated copy.
                        userHolidaysMemCache.setHolidayDetails(userHoliday)
                    }
                }
                .onErrorResumeNext(::handleCreateUpdateError)
        }

    // Unlike create and update, errors here are not mapped, so a 507 arrives as a plain
    // HttpException.
    fun deleteUserHoliday(holidayId: Int, apiWrapper: RetrofitApiWrapper): Completable =
        apiWrapper.get(UserHolidaysApi::class.java).deleteUserHoliday(holidayId)
            .flatMapCompletable {
                Completable.fromCallable {
                    if (!it.isOK()) {
                        throw UserHolidayGenericHpError(Throwable("Response error code= ${it.errorCode}"))
                    }
                    userHolidaysMemCache.deleteHolidayDetails(holidayId)
                }
            }

    // Reads only the cache, with no network call, and signals an error if the id was never cached
    // or has been deleted.
    fun getUserHoliday(holidayId: Int): Single<UserHoliday> =
        Single.fromCallable {
            userHolidaysMemCache.getHolidayDetailsOrNull(holidayId) ?: throw Throwable(
                "Failed to retrieve user holiday details"
            )
        }

    // Each access creates a new Single, and fromCallable delays reading the cache until
    // subscription.
    private val userHolidayList: Single<List<UserHoliday>>
        get() = Single.fromCallable(userHolidaysMemCache::getHolidayList)

    // Wrapping the throw in fromCallable turns it into an onError signal. Every error other than a
    // 507 HttpException, including UserHolidayGenericHpError, is passed on unchanged.
    private fun handleCreateUpdateError(error: Throwable): Completable =
        Completable.fromCallable {
            when {
                // Code 507 is HP-speak for limit being exceeded.
                error is HttpException && error.code() == 507 -> throw UserHolidayLimitExceededError
                else -> throw error
            }
        }

    // The holiday spans its earliest to its latest day: days [5, 1, 3] sort to [1, 3, 5], giving
    // start 1 and end 5. With empty days, first() throws NoSuchElementException, which in
    // refreshUserHoliday leads to the cache fallback.
    private fun UserHolidaysApi.UserHolidayJson.toDomain(): UserHoliday {
        val sortedDays = days.sorted()
        return UserHoliday(id, name, sortedDays.first(), sortedDays.last())
    }
}
