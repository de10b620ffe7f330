/*
 * Keeps an in-memory cache of automations for the V5 HTTP API and publishes it to observers. Each
 * method sends its network calls through the RetrofitApiWrapper it is given. Successful responses
 * go back through the two updateCache overloads, which fill cacheMap (the list) and
 * cacheDetailsMap (single entries) and republish the list to both a LiveData and a
 * BehaviorProcessor. Callers read either those streams or raw snapshots of cacheMap. Every path
 * that treats an automation as gone (absent from a refreshed list, a 404, or an explicit delete)
 * also removes its dashboard elements, and methods that call checkUnsupportedOperation throw when
 * the current platform type is a bridge.
 */
package de.telreren.hpfoundation.modules.automations.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.telreren.core.common.extensions.isHttp404Error
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.automations.EventGroup
import de.telreren.core.model.gateway_management.isBridge
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.automations.data.api.AutomationCommonApi
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.AutomationCreateRequestV5
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.AutomationOptions
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.AutomationOptions.Condition
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.AutomationOptions.Event
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationOptionsCache
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationWithExtraData
import de.telreren.hpfoundation.modules.automations.domain.model.SingleStepAutomation
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.settings.SettingsTimeApi
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class AutomationRepositoryV5 @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    appFoundation: AppFoundation,
    private val dashboardRepository: DashboardRepository
) : CurrentSetupAwareRepository(currentSetupRepository), AutomationRepository {

    /**
     * Used only by duplicateAutomation to build the copy's name from the source automation's name.
     */
    private val stringsProvider = appFoundation.resourcesProvider.stringsProvider

    /**
     * List-level cache keyed by automation id; refreshAutomationList replaces it wholesale, while
     * the single-item updateCache adds to or overwrites it.
     */
    private val cacheMap = ConcurrentHashMap<Int, Automation>()
    /**
     * Detail cache keyed by automation id, filled only by the single-item updateCache.
     * setAutomationActive, duplicateAutomation and getAutomationSingle require an entry here.
     */
    private var cacheDetailsMap = ConcurrentHashMap<Int, Automation>()

    /**
     * Returns a copy of the values, so callers can filter or hold it while cacheMap changes.
     */
    private fun getCacheList(): List<Automation> = cacheMap.values.toList()
    /**
     * Replays the latest list to each new subscriber and is pushed synchronously on the thread
     * that updates the cache.
     */
    private val automationListProcessor = BehaviorProcessor.create<List<Automation>>()
    /**
     * Written only with postValue, so updates reach observers on the main thread and may be
     * coalesced.
     */
    private val automationListLiveData = MutableLiveData<List<Automation>>()
    // Only for details
    private val cachedAutomationLiveDataMap = ConcurrentHashMap<Int, MutableLiveData<Automation?>>()

    /**
     * Replaced with a fresh instance instead of being cleared, so a reset drops every cached
     * option at once.
     */
    private var automationOptionsCache: AutomationOptionsCache = AutomationOptionsCache()

    /**
     * Clears both caches and resets every published value. Only the LiveData is reset here;
     * automationListProcessor keeps replaying the last list until the next updateCache call.
     */
    override fun clearCache() {
        cacheMap.clear()
        cacheDetailsMap.clear()
        automationListLiveData.postValue(emptyList())
        // Each detail observer is sent null before the map is cleared, because clearing first
        // would leave no way to reach the observers.
        cachedAutomationLiveDataMap.forEach {
            it.value.postValue(null)
        }
        cachedAutomationLiveDataMap.clear()

        automationOptionsCache = AutomationOptionsCache()
    }

    override fun clearAutomationOptionsCache() {
        automationOptionsCache = AutomationOptionsCache()
    }

    /**
     * Fetches the full list, rebuilds cacheMap from it and removes dashboard elements for
     * automations that disappeared. It emits a single Unit on success.
     */
    override fun refreshAutomationList(apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
        // On a bridge this completes with one Unit and makes no request, unlike the other
        // operations, which throw.
        if (currentSetupInfo.homePilotPlatformType.isBridge()) {
            return Flowable.just(Unit)
        }

        return apiWrapper.get(AutomationV5Api::class.java)
            .getAutomations()
            .toFlowable()
            .flatMap {
                // When the response is OK but automationList is null, the !! throws inside
                // fromCallable, so the Flowable errors.
                if (it.isOk) {
                    Flowable.fromCallable {
                        // The list overload returns the previously cached automations whose ids
                        // are absent from the new list. Only their ids go to the dashboard
                        // cleanup.
                        updateCache(
                            it.automationList!!.map { apiAutomationV5 ->
                                // Copy the scenes from the old cached automation
                                val scenes =
                                    (cacheMap[apiAutomationV5.trigger.id] as? SingleStepAutomation)?.scenes
                                        ?: emptyList()
                                // The cached automation is looked up by the trigger id. If no
                                // cached entry exists or it is not a SingleStepAutomation, the
                                // converted automation gets an empty scene list.
                                apiAutomationV5.toAutomation(scenes)
                            }
                        ).map {
                            it.id
                        }.let {
                            // Clean up after deleted automation(s)
                            cleanupAfterDeletedAutomations(it)
                        }
                    }
                } else {
                    Flowable.error(Throwable("Failed to perform refreshAutomationList, no automations data returned by the HomePilot!"))
                }
            }
    }

    /**
     * Loads one automation's details and stores them in both caches and the automation's detail
     * LiveData.
     */
    override fun refreshAutomation(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        checkUnsupportedOperation()
        return apiWrapper.get(AutomationV5Api::class.java)
            .getAutomationDetails(automationId)
            .flatMap {
                Single.fromCallable {
                    updateCache(it.toAutomation())
                }
            }
            .onErrorResumeNext {
                Single.fromCallable {
                    // A 404 completes normally after removing the automation's dashboard elements,
                    // but leaves the cache and LiveData entries in place. Any other error is
                    // rethrown, so the Flowable fails.
                    if (it.isHttp404Error()) {
                        // Remove from the dashboard
                        cleanupAfterDeletedAutomations(listOf(automationId))
                    } else {
                        throw it
                    }
                }
            }
            .toFlowable()
    }

    /**
     * Runs one refreshAutomation per id concurrently and merges the results. An empty id list
     * completes without emitting, and the first failing refresh fails the whole Flowable.
     */
    override fun refreshAutomationListByIds(
        automationIdList: List<Int>,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        checkUnsupportedOperation()
        return Flowable.merge(
            automationIdList.map {
                refreshAutomation(it, apiWrapper)
            }
        )
    }

    /**
     * Sends the active flag and, if instantRefresh is set, reloads the automation's details before
     * emitting Unit.
     */
    override fun setAutomationActive(
        automationId: Int,
        isActive: Boolean,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<Unit> {
        checkUnsupportedOperation()
        val api = apiWrapper.get(commonApi)
        // The automation's details must already be cached, for example through refreshAutomation,
        // or the call fails before any request.
        if (cacheDetailsMap[automationId] == null) {
            return Single.error(Throwable("Failed to setAutomationActive, invalid cache state!"))
        }
        return api.setAutomationActive(
            automationId, AutomationV5Api.SetAutomationActiveRequestV5(
                isActive
            )
        )
            .flatMap {
                if (it.isOK()) {
                    if (instantRefresh) {
                        // The refreshed results are collected and discarded, so the Single emits
                        // Unit only after the cache holds the server's new state.
                        refreshAutomation(automationId, apiWrapper)
                            .toList()
                            .flatMap {
                                Single.just(Unit)
                            }
                    } else {
                        Single.just(Unit)
                    }
                } else {
                    // This error, and errors from the request or the instant refresh, all reach
                    // the onErrorResumeNext below. That handler refreshes the automation before
                    // re-emitting the error. If that refresh itself fails, the subscriber gets the
                    // refresh error instead of the original one.
                    Single.error(
                        Throwable(
                            "Failed to setAutomationActive! automationID= $automationId, isActive= $isActive, Error message= ${it.errorDescription}"
                        )
                    )
                }
            }
            .onErrorResumeNext { error ->
                loge(
                    this, "Error when doing setAutomationActive, " +
                            "isActive=$isActive, automationId= $automationId, error= $error"
                )

                // Refresh Automation and list raises the exception
                refreshAutomation(automationId, apiWrapper)
                    .toList()
                    .flatMap {
                        // Refresh success/error, in both cases we do an Error on the setAutomationActive
                        Single.error<Unit>(error)
                    }
            }
    }

    override fun updateAutomation(
        updatedAutomation: Automation, apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        // Only SingleStepAutomation can be sent. Any other type throws IllegalArgumentException
        // before the request is made.
        require(updatedAutomation is SingleStepAutomation)
        checkUnsupportedOperation()

        return apiWrapper.get(AutomationV5Api::class.java)
            .updateAutomation(
                updatedAutomation.id,
                AutomationV5Api.AutomationUpdateRequestV5.fromUpdate(updatedAutomation)
            )
            .flatMap {
                if (it.isOK()) {
                    Single.fromCallable {
                        // The cache stores the local object that was sent, not a copy read back
                        // from the server.
                        updateCache(updatedAutomation)
                    }
                } else {
                    Single.error(
                        Throwable("Failed to setAutomationActive! Error message= ${it.errorDescription}")
                    )
                }
            }
    }

    /**
     * Asks the server to copy an automation, then builds the copy locally from the cached details
     * with the new id and a derived name.
     */
    override fun duplicateAutomation(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Automation> {
        checkUnsupportedOperation()
        if (cacheDetailsMap[automationId] == null) {
            return Single.error(Throwable("Failed to duplicateAutomation, invalid cache state!"))
        } else {
            val automation = cacheDetailsMap[automationId]!!
            val api = apiWrapper.get(commonApi)
            // The name is computed before the request so that it comes from the cached source
            // automation.
            val name = stringsProvider.getAutomationDuplicateString(automation.name)
            return api.duplicateAutomation(
                AutomationV5Api.AutomationDuplicateRequestV5(automationId)
            )
                .flatMap { response ->
                    if (response.isOK()) {
                        // The id comes from the response payload. If either the payload or its id
                        // is null, the !! throws inside flatMap, so the Single fails.
                        val duplicatedAutomation = automation.duplicate(
                            response.payload!!.id!!, name
                        )

                        Single.fromCallable {
                            updateCache(duplicatedAutomation)
                        }
                            .map {
                                duplicatedAutomation
                            }
                    } else {
                        Single.error(
                            Throwable("Failed to duplicateAutomation! Error message= ${response.errorDesc}")
                        )
                    }
                }
        }
    }

    /**
     * Updates arrive through postValue from the updateCache overloads, onAutomationDeleted and
     * clearCache.
     */
    override fun getAutomationList(): LiveData<List<Automation>> {
        return automationListLiveData
    }

    /**
     * Filters each emitted list down to the requested ids while keeping the processor's order. An
     * empty id list yields empty lists.
     */
    override fun getAutomationListByIds(automationIds: List<Int>): Flowable<List<Automation>> {
        return automationListProcessor.map { list ->
            list.filter {
                automationIds.contains(it.id)
            }
        }
    }

    /**
     * Gives direct access to the processor. Subscribers get the latest list at once (if one was
     * ever pushed) and then every update.
     */
    override fun getAutomationListFlowable(): Flowable<List<Automation>> {
        return automationListProcessor
    }

    /**
     * Reads a snapshot of the list cache, not the detail cache, so entries reflect the last list
     * refresh or single-item update.
     */
    override fun getAutomationListByIdsRaw(
        automationIds: List<Int>
    ): List<Automation> {
        return getCacheList().filter {
            automationIds.contains(it.id)
        }
    }

    /**
     * Searches the list cache. Returns null if the id is unknown there, even when cacheDetailsMap
     * holds it.
     */
    override fun getAutomationRaw(
        automationId: Int
    ): Automation? {
        return getCacheList().firstOrNull { it.id == automationId }
    }

    override fun getAutomation(automationId: Int): LiveData<Automation?> {
        // Creates the LiveData only on first request. The single-item updateCache posts only to
        // LiveData that exists, so an id must be requested here before updates reach observers.
        cachedAutomationLiveDataMap.putIfAbsent(automationId, MutableLiveData())
        return cachedAutomationLiveDataMap[automationId]!!.apply {
            // setValue must run on the main thread. It clears any stale value at once, and the
            // posted detail (possibly null) follows on the main thread.
            value = null
            postValue(cacheDetailsMap[automationId])
        }
    }

    override fun getAutomationSingle(automationId: Int): Single<Automation> {
        // The !! runs when this method is called, not on subscription. It throws
        // NullPointerException if the details are not cached.
        return Single.just(cacheDetailsMap[automationId]!!)
    }

    override fun getAutomationListSingle(): Single<List<Automation>> {
        // The snapshot is taken at subscription time, not when this method is called.
        return Single.fromCallable { getCacheList() }
    }

    /**
     * Loads twilight data and automation options in parallel, without using the options cache. The
     * result fails if either request fails.
     */
    override fun fetchExtraDataForAutomation(
        automation: Automation, apiWrapper: RetrofitApiWrapper
    ): Single<AutomationWithExtraData> {
        checkUnsupportedOperation()
        val twilight = apiWrapper.get(SettingsTimeApi::class.java).getTwilight()
        val automationOptions = apiWrapper.get(commonApi).getAutomationOptions()

        return Single.zip(
            twilight,
            automationOptions,
            BiFunction { twilightResult, options ->
                AutomationWithExtraData(automation, twilightResult, options)
            }
        )
    }

    /**
     * Completes with Unit on an OK response. Otherwise it logs the error code and description and
     * fails with that error.
     */
    override fun startAutoConfiguration(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        checkUnsupportedOperation()
        return apiWrapper.get(commonApi).startAutoConfiguration(
            automationId, AutomationV5Api.StartAutoConfigRequestV5
        )
            .flatMap {
                if (it.isOK()) {
                    Single.just(Unit)
                } else {
                    val automationException = Throwable(
                        "Start Auto Configuration error, " +
                                "errorCode= ${it.errorCode} errorDesc= ${it.errorDesc}"
                    )

                    loge(automationException, "Failed to startAutoConfiguration", automationException)
                    Single.error(automationException)
                }
            }
    }

    /**
     * Returns the server's status response as-is, without checking it or touching the cache.
     */
    override fun fetchAutoConfigurationStatus(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<AutomationV5Api.AutoConfigStatusResponseV5> {
        checkUnsupportedOperation()
        return apiWrapper.get(commonApi).getAutoConfigurationStatus(
            automationId
        )
    }

    /**
     * Unlike refreshAutomation, this returns the converted details without storing them in either
     * cache.
     */
    override fun fetchAutomation(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Automation> {
        checkUnsupportedOperation()
        return apiWrapper.get(AutomationV5Api::class.java)
            .getAutomationDetails(automationId)
            .map {
                it.toAutomation()
            }
    }

    /**
     * Serves options from the cache and falls back to a request only when the cache has none. A
     * successful request fills the cache through fetchAutomationOptions.
     */
    override fun getAutomationOptions(
        apiWrapper: RetrofitApiWrapper,
        flgSkipCache: Boolean
    ): Single<AutomationOptions> {
        checkUnsupportedOperation()

        // Replacing the cache object forces the fallback request, which then fills the new
        // instance.
        if (flgSkipCache) {
            automationOptionsCache = AutomationOptionsCache()
        }

        return automationOptionsCache.getOptions().switchIfEmpty(
            fetchAutomationOptions(apiWrapper)
        )
    }

    override fun getEventOptions(
        eventGroup: EventGroup,
        apiWrapper: RetrofitApiWrapper,
        flgSkipCache: Boolean
    ): Single<Event> {
        checkUnsupportedOperation()

        if (flgSkipCache) {
            automationOptionsCache = AutomationOptionsCache()
        }

        // On a cache miss, the options are fetched and the group is read again from the refreshed
        // cache. If the group is still missing, toSingle turns the empty result into an error.
        return automationOptionsCache.getEventOptions(eventGroup).switchIfEmpty(
            fetchAutomationOptions(apiWrapper).flatMap {
                automationOptionsCache.getEventOptions(eventGroup).toSingle()
            }
        )
    }

    override fun getConditionOptions(
        eventGroup: EventGroup,
        apiWrapper: RetrofitApiWrapper,
        flgSkipCache: Boolean
    ): Single<Condition> {
        checkUnsupportedOperation()
        // Same reset as getAutomationOptions, so it also discards cached event options.
        if (flgSkipCache) {
            automationOptionsCache = AutomationOptionsCache()
        }

        // Same lookup as getEventOptions, but for condition options of the group.
        return automationOptionsCache.getConditionOptions(eventGroup).switchIfEmpty(
            fetchAutomationOptions(apiWrapper).flatMap {
                automationOptionsCache.getConditionOptions(eventGroup).toSingle()
            }
        )
    }

    /**
     * Once the server confirms the delete, removes the automation from every cache, observer and
     * dashboard.
     */
    override fun deleteAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        checkUnsupportedOperation()
        return apiWrapper.get(commonApi)
            .deleteAutomation(automationId)
            .flatMap {
                if (it.isOK()) {
                    Single.fromCallable {
                        onAutomationDeleted(automationId)
                    }
                } else {
                    Single.error(
                        Throwable("Failed to deleteAutomation! Error message= ${it.errorDescription}")
                    )
                }
            }
    }

    /**
     * Creates an automation on the server and caches a locally built empty automation under the
     * returned id. The Single emits that id.
     */
    override fun createAutomation(
        name: String, description: String,
        apiWrapper: RetrofitApiWrapper
    ): Single<Int> {
        checkUnsupportedOperation()
        return apiWrapper.get(commonApi)
            .createAutomation(AutomationCreateRequestV5(name, description))
            .flatMap {
                if (it.isOK()) {
                    // A null payload or id throws inside flatMap, so the Single fails and nothing
                    // is cached.
                    val newAutomationId = it.payload!!.id!!
                    Single.fromCallable {
                        updateCache(SingleStepAutomation.newAutomation(
                            newAutomationId,
                            name,
                            description
                        ))
                    }.map {
                        newAutomationId
                    }
                } else {
                    Single.error(
                        Throwable("Failed to createAutomation! Error message= ${it.errorDesc}")
                    )
                }
            }
    }

    /**
     * Always fails, with no bridge check and no request.
     */
    override fun startAutomation(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        return Single.error(
            UnsupportedOperationException("Automation manual start is not supported for API V5!")
        )
    }

    /**
     * Always fails, with no bridge check and no request.
     */
    override fun stopAutomation(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        return Single.error(
            UnsupportedOperationException("Automation manual stop is not supported for API V5!")
        )
    }

    /**
     * Removes the dashboard elements of type AUTOMATION for the given ids. All deletion paths here
     * end in this call.
     */
    protected fun cleanupAfterDeletedAutomations(deletedAutomationIdList: List<Int>) {
        dashboardRepository.deleteElements(deletedAutomationIdList, DashboardItemType.AUTOMATION)
    }

    /**
     * The doOnSuccess stores the result in whichever cache instance the field holds when the
     * response arrives.
     */
    private fun fetchAutomationOptions(apiWrapper: RetrofitApiWrapper): Single<AutomationOptions> {
        return apiWrapper.get(commonApi)
            .getAutomationOptions().doOnSuccess {
                automationOptionsCache.set(it)
            }
    }

    private fun onAutomationDeleted(
        automationId: Int
    ) {
        // The list is republished only if the id was in the list cache, which avoids a redundant
        // emission.
        if (cacheMap.remove(automationId) != null) {
            automationListLiveData.postValue(getCacheList())
            automationListProcessor.onNext(getCacheList())
        }
        cacheDetailsMap.remove(automationId)
        // Observers of this automation see null before their LiveData is dropped. A later
        // getAutomation call creates a fresh one.
        cachedAutomationLiveDataMap[automationId]?.postValue(null)
        cachedAutomationLiveDataMap.remove(automationId)

        cleanupAfterDeletedAutomations(listOf(automationId))
    }

    /**
     * Replaces the list cache with the given list and returns the previous entries it no longer
     * contains. Example: a cache of ids {1,2,3} refreshed with [2,3,4] returns [1] and leaves
     * {2,3,4}. cacheDetailsMap and detail LiveData are not touched.
     */
    protected fun updateCache(completeAutomationList: List<Automation>): List<Automation> {
        // The removed entries must be computed before the clear below, which discards the old
        // values.
        val remainingList = getCacheList().filter { currentAutomation ->
            completeAutomationList.none {
                it.id == currentAutomation.id
            }
        }
        cacheMap.clear()
        cacheMap.putAll(completeAutomationList.map { it.id to it })

        automationListLiveData.postValue(getCacheList())
        automationListProcessor.onNext(getCacheList())

        return remainingList
    }

    /**
     * Writes one automation into both caches, and into its detail LiveData if that was requested.
     * It then republishes the whole list, so list observers also see added or changed items.
     */
    protected fun updateCache(automation: Automation) {
        cacheDetailsMap[automation.id] = automation
        cachedAutomationLiveDataMap[automation.id]?.postValue(automation)
        cacheMap[automation.id] = automation

        automationListLiveData.postValue(getCacheList())
        automationListProcessor.onNext(getCacheList())
    }

    /**
     * Throws synchronously, so callers get an exception from the method call itself instead of an
     * error Single or Flowable.
     */
    protected fun checkUnsupportedOperation() {
        if (currentSetupInfo.homePilotPlatformType.isBridge()) {
            throw java.lang.UnsupportedOperationException("Not allowed when platform type is bridge!")
        }
    }

    /**
     * Subclasses can swap in another AutomationCommonApi implementation. Calls through it see
     * the common interface.
     */
    protected open val commonApi: Class<out AutomationCommonApi>
        get() = AutomationV5Api::class.java
}
