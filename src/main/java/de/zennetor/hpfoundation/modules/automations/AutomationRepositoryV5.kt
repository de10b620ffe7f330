/*
 * Keeps an in-memory cache of HomePilot v5 automations and publishes it to observers through
 * LiveData and an RxJava BehaviorProcessor. Each network call goes through RetrofitApiWrapper.
 * Successful results pass into one of the two updateCache overloads, which write cacheMap (list
 * entries) and, for single automations, cacheDetailsMap. Each overload then posts the list
 * snapshot to automationListLiveData and emits it on automationListProcessor. Automations found to
 * be gone are passed to DashboardRepository so their dashboard elements are removed. Every method
 * taking an apiWrapper except refreshAutomationList rejects the Bridge platform through
 * checkUnsupportedOperation.
 */
package de.zennetor.hpfoundation.modules.automations

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.zennetor.hpcommons.R
import de.zennetor.hpcommons.extensions.isHttp404Error
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.settings.SettingsTimeApi
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, so all callers read and write the same maps, LiveData and processor.
 */
@Singleton
class AutomationRepositoryV5 @Inject constructor(
        currentSetupRepository: CurrentSetupRepository,
        private val context: Application,
        private val dashboardRepository: DashboardRepository
) : CurrentSetupAwareRepository(currentSetupRepository),
        AutomationRepository {

    // cache
    private val cacheMap = ConcurrentHashMap<Int, Automation>()
    /**
     * Detailed automations keyed by id, filled only by the single-automation updateCache;
     * setAutomationActive and duplicateAutomation fail unless the id is present here.
     */
    private var cacheDetailsMap = ConcurrentHashMap<Int, Automation>()
    /**
     * Replays the most recently emitted list to each new subscriber, which is what
     * getAutomationListByIds filters.
     */
    private val automationListProcessor = BehaviorProcessor.create<List<Automation>>()
    private val automationListLiveData = MutableLiveData<List<Automation>>()
    /**
     * Holds the currently selected automation; updateCache(Automation) and onAutomationDeleted
     * consult its current value.
     */
    private val automationLiveData = MutableLiveData<Automation?>()
    /**
     * A var because clearing the options cache means swapping in a fresh instance rather than
     * emptying the old one.
     */
    private var automationOptionsCache = AutomationOptionsCache()

    /**
     * Builds a new list on every read, in ConcurrentHashMap iteration order rather than server
     * order.
     */
    private val cacheList get() = cacheMap.values.toList()


    /**
     * Empties both maps, posts an empty list and a null selection to observers, and drops the
     * cached options.
     */
    override fun clearCache() {
        cacheMap.clear()
        cacheDetailsMap.clear()
        automationListLiveData.postValue(listOf())
        automationLiveData.postValue(null)
        automationOptionsCache = AutomationOptionsCache()
    }

    override fun clearAutomationOptionsCache() {
        automationOptionsCache = AutomationOptionsCache()
    }

    override fun refreshAutomationList(
            apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        // On Bridge this succeeds with a single Unit instead of throwing, so list refreshes can
        // run without a platform check by the caller.
        if(currentSetupInfo.homePilotPlatformType == HomePilotApi.HpPlatformType.BRIDGE_PLATFORM)
            return Flowable.just(Unit) // dummy, not supported on Bridge

        return apiWrapper.get(AutomationV5Api::class.java)
                .getAutomations()
                .toFlowable()
                .flatMap {
                    if (it.isOk) {

                        // fromCallable defers the mapping until subscription, so cacheMap is read
                        // when the response is processed, not when the chain is built.
                        val merge = Flowable.fromCallable {
                            it.automationList!!.map { automationResponse ->
                                // Keep already fetched scenes when merging
                                val alreadyExisting = cacheMap[automationResponse.trigger.id]

                                // The list response is merged with the previous entry for the same
                                // trigger id, so scene lists fetched earlier survive a refresh;
                                // new ids start with an empty scene list.
                                automationResponse.toAutomation(alreadyExisting?.sceneList ?: listOf())
                            }
                        }.map {
                            // Example: cache holds ids 1, 2, 3 and the response holds 2, 3, 4;
                            // updateCache returns automation 1, and the next two steps turn it
                            // into [1] and remove its dashboard elements. cacheDetailsMap is not
                            // touched here.
                            updateCache(it)
                        }.map { listOfDeletedAutomations ->
                            listOfDeletedAutomations.map { it.id }
                        }.map {
                            cleanupAfterDeletedAutomations(it)
                        }

                        merge

                    } else {
                        // A response that is not OK becomes a stream error rather than leaving the
                        // cache unchanged silently.
                        Flowable.error(Throwable("Failed to perform refreshAutomationList, no automations data returned by the HomePilot!"))
                    }
                }
    }

    /**
     * Fetches the details of one automation and stores them through updateCache(Automation), which
     * writes both maps and may update the selection.
     */
    override fun refreshAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
        checkUnsupportedOperation()

        return apiWrapper.get(AutomationV5Api::class.java)
                .getAutomationDetails(automationId)
                .flatMap { response ->
                    Single.fromCallable { updateCache(response.toAutomation()) }
                }
                .onErrorResumeNext { error: Throwable ->

                    Single.fromCallable {
                        // A 404 turns into a successful Unit after dashboard cleanup; any other
                        // error is rethrown through the Single.
                        if(error.isHttp404Error()) {
                            // In case of 404, the automation might be deleted,
                            // clean up any data associated with the automation
                            cleanupAfterDeletedAutomations(listOf(automationId))
                        } else {
                            // Handle other errors
                            throw error
                        }
                    }
                }
                .toFlowable()
    }

    override fun refreshAutomationListByIds(
            automationIdList: List<Int>,
            apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        // The check runs before any per-id stream is built, so Bridge throws here even for an
        // empty id list.
        checkUnsupportedOperation()

        val refreshOperations = automationIdList.map { automationId ->
            refreshAutomation(automationId, apiWrapper)
        }

        // merge subscribes to all refreshes at once and emits one Unit per id. An error from one
        // terminates the merged stream, and an empty id list completes without emitting.
        return Flowable.merge(refreshOperations)
    }

    override fun setAutomationActive(
            automationId: Int,
            isActive: Boolean,
            apiWrapper: RetrofitApiWrapper,
            instantRefresh: Boolean
    ): Single<Unit> {
        checkUnsupportedOperation()

        val automationApi = apiWrapper.get(AutomationV5Api::class.java)

        // Precondition: the details must already be cached, for example by refreshAutomation.
        if (cacheDetailsMap[automationId] == null)
            return Single.error(Throwable("Failed to setAutomationActive, invalid cache state!"))

        return automationApi
                .setAutomationActive(automationId, AutomationV5Api.SetAutomationActiveRequestV5(isActive))
                .flatMap {
                    if (it.isOK) {

                        // toList waits for the refresh to finish before emitting a single Unit.
                        if (instantRefresh) {
                            refreshAutomation(automationId, apiWrapper)
                                    .toList()
                                    .flatMap { Single.just(Unit) }
                        } else
                            Single.just(Unit)

                    } else
                        Single.error(Throwable("Failed to setAutomationActive! automationID= $automationId, isActive= $isActive, Error message= ${it.errorDescription}"))
                }
                .onErrorResumeNext { error: Throwable ->
                    loge(this, "Error when doing setAutomationActive, isActive=$isActive, automationId= $automationId, error= $error")

                    // Any error, including a response that is not OK, triggers a refresh to
                    // resynchronise the cache before the original error is re-emitted. If that
                    // refresh fails with something other than a 404, its error propagates instead.
                    refreshAutomation(automationId, apiWrapper).toList().flatMap {
                        // Rethrow the original error, not the error thrown by the last API call
                        Single.error(error)
                    }
                }
    }

    override fun updateAutomation(
            updatedAutomation: Automation,
            apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        checkUnsupportedOperation()

        // On success, the cache stores the caller's updatedAutomation object as given, not a copy
        // re-read from the server.
        return apiWrapper.get(AutomationV5Api::class.java)
                .updateAutomation(updatedAutomation.id, AutomationV5Api.AutomationUpdateRequestV5.fromUpdate(updatedAutomation))
                .flatMap {
                    if (it.isOK)
                        Single.fromCallable { updateCache(updatedAutomation) }
                    else
                        Single.error(Throwable("Failed to setAutomationActive! Error message= ${it.errorDescription}"))
                }
    }

    override fun duplicateAutomation(
            automationId: Int,
            apiWrapper: RetrofitApiWrapper
    ): Single<Automation> {
        checkUnsupportedOperation()

        // The copy is built from the cached details of the source, so the source must have been
        // refreshed first.
        val source = cacheDetailsMap[automationId] ?: return Single.error(Throwable("Failed to duplicateAutomation, invalid cache state!"))

        val automationApi = apiWrapper.get(AutomationV5Api::class.java)

        val duplicateNamePrefix = context.getString(R.string.automation_duplicate_copy_prefix)
        // The new name is the localized prefix, a space, and the source trigger name; for a
        // trigger named "Morning" and prefix P it is "P Morning".
        val generatedName = "$duplicateNamePrefix ${source.trigger.name}"

        return automationApi
                .duplicateAutomation(AutomationV5Api.AutomationDuplicateRequestV5(automationId))
                .flatMap {
                    if (it.isOK()) {
                        // The server's payload is expected to carry the new id, which replaces the
                        // source id in the duplicated object.
                        val newAutomation = source.duplicate(duplicateAutomationId = it.payload!!.id!!, name = generatedName)

                        // The copy goes into both maps before being emitted to the caller.
                        Single.fromCallable { updateCache(newAutomation) }.map { newAutomation }

                    } else
                        Single.error(Throwable("Failed to duplicateAutomation! Error message= ${it.errorDesc}"))
                }
    }


    override fun getAutomationList(): LiveData<List<Automation>> {
        return automationListLiveData
    }

    /**
     * Each list emitted by the processor is filtered, so subscribers get a fresh subset on every
     * cache change and the latest list immediately.
     */
    override fun getAutomationListByIds(automationIds: List<Int>): Flowable<List<Automation>> {
        return automationListProcessor
                .map {
                    it.filter { item -> automationIds.contains(item.id) }
                }
    }

    /**
     * A synchronous snapshot of cacheMap only, without the details map.
     */
    override fun getAutomationListByIdsRaw(automationIds: List<Int>): List<Automation> {
        return cacheList.filter { automationIds.contains(it.id) }
    }

    override fun getAutomation(automationId: Int): LiveData<Automation?> {
        // The synchronous null clears any stale selection at once; the later post then delivers
        // the cached details, or keeps null if the id has no details yet.
        automationLiveData.value = null
        automationLiveData.postValue(cacheDetailsMap[automationId])
        return automationLiveData
    }

    override fun getAutomationSingle(automationId: Int): Single<Automation?> {
        // The map is read when this method is called, not when the Single is subscribed.
        return Single.just(cacheDetailsMap[automationId])
    }

    override fun fetchExtraDataForAutomation(
            automation: Automation,
            apiWrapper: RetrofitApiWrapper
    ): Single<AutomationWithExtraData> {
        checkUnsupportedOperation()

        val twilightData = apiWrapper.get(SettingsTimeApi::class.java).getTwilight()
        val automationOptionsData = apiWrapper.get(AutomationV5Api::class.java).getAutomationOptions()

        // Both requests must succeed for the zip to emit; these options are not written to
        // automationOptionsCache.
        return Single.zip(twilightData, automationOptionsData) { twilight, automationOptions ->
            AutomationWithExtraData(
                    automation = automation,
                    twilight = twilight,
                    options = automationOptions
            )
        }
    }

    override fun startAutoConfiguration(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        checkUnsupportedOperation()

        val automationApi = apiWrapper.get(AutomationV5Api::class.java)

        return automationApi
                .startAutoConfiguration(automationId, AutomationV5Api.StartAutoConfigRequestV5)
                .flatMap {
                    if (it.isOK()) {
                        Single.just(Unit)
                    } else {
                        val error = Throwable("Start Auto Configuration error, errorCode= ${it.errorCode} errorDesc= ${it.errorDesc}")
                        // The failure is logged here and also returned as the stream error.
                        loge(error, "Failed to startAutoConfiguration", error)
                        Single.error(error)
                    }
                }
    }

    override fun fetchAutoConfigurationStatus(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<AutomationV5Api.AutoConfigStatusResponseV5> {
        checkUnsupportedOperation()

        // Returns the raw status response; nothing is cached.
        return apiWrapper.get(AutomationV5Api::class.java).getAutoConfigurationStatus(automationId)
    }

    override fun fetchAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Automation> {
        checkUnsupportedOperation()

        // Fetches details without touching any cache or LiveData, unlike refreshAutomation.
        return apiWrapper.get(AutomationV5Api::class.java)
                .getAutomationDetails(automationId)
                .map { it.toAutomation() }
    }

    override fun getAutomationOptions(apiWrapper: RetrofitApiWrapper, flgSkipCache: Boolean): Single<AutomationV5Api.AutomationOptions> {
        checkUnsupportedOperation()

        if (flgSkipCache)
            // flgSkipCache forces a new empty cache, so the fallback below performs a network
            // fetch.
            automationOptionsCache = AutomationOptionsCache() // Clear cache

        return automationOptionsCache.getOptions()
                .switchIfEmpty(fetchAutomationOptions(apiWrapper))
    }

    override fun getEventOptions(eventGroup: AutomationV5Api.EventGroup, apiWrapper: RetrofitApiWrapper, flgSkipCache: Boolean): Single<AutomationV5Api.AutomationOptions.Event> {
        checkUnsupportedOperation()

        if (flgSkipCache)
            automationOptionsCache = AutomationOptionsCache() // Clear cache

        return automationOptionsCache.getEventOptions(eventGroup)
                .switchIfEmpty(fetchAutomationOptions(apiWrapper).flatMap { automationOptionsCache.getEventOptions(eventGroup).toSingle() })
    }

    override fun getConditionOptions(eventGroup: AutomationV5Api.EventGroup, apiWrapper: RetrofitApiWrapper, flgSkipCache: Boolean): Single<AutomationV5Api.AutomationOptions.Condition> {
        checkUnsupportedOperation()

        if (flgSkipCache)
            automationOptionsCache = AutomationOptionsCache() // Clear cache

        return automationOptionsCache.getConditionOptions(eventGroup)
                .switchIfEmpty(fetchAutomationOptions(apiWrapper).flatMap { automationOptionsCache.getConditionOptions(eventGroup).toSingle() })
    }

    override fun deleteAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        checkUnsupportedOperation()

        val automationApi = apiWrapper.get(AutomationV5Api::class.java)

        return automationApi
                .deleteAutomation(automationId)
                .flatMap {
                    if (it.isOK)
                        // Cache and dashboard cleanup run only after the server confirms the
                        // deletion.
                        Single.fromCallable { onAutomationDeleted(automationId) }
                    else
                        Single.error(Throwable("Failed to deleteAutomation! Error message= ${it.errorDescription}"))
                }
    }

    override fun createAutomation(name: String, description: String, apiWrapper: RetrofitApiWrapper): Single<Int> {
        checkUnsupportedOperation()

        return apiWrapper.get(AutomationV5Api::class.java)
                .createAutomation(AutomationV5Api.AutomationCreateRequestV5(name, description))
                .flatMap {
                    if (it.isOK()) {

                        // The id assigned by the server becomes both the new cache key and the
                        // value emitted to the caller.
                        val newAutomation = it.payload!!.id!!

                        Single.fromCallable {
                            // A new automation built from the request's name and description is
                            // cached right away, without a details fetch.
                            updateCache(Automation.newAutomation(newAutomation, name, description))
                        }
                                .map { newAutomation }

                    } else
                        Single.error(Throwable("Failed to createAutomation! Error message= ${it.errorDesc}"))
                }
    }


    private fun cleanupAfterDeletedAutomations(deletedAutomationIdList: List<Int>) {
        // Delete possible dashboard elements associated with these automations
        dashboardRepository.deleteElements(deletedAutomationIdList, DashboardItemType.AUTOMATION)
    }

    private fun fetchAutomationOptions(apiWrapper: RetrofitApiWrapper): Single<AutomationV5Api.AutomationOptions> {
        return apiWrapper.get(AutomationV5Api::class.java)
                .getAutomationOptions()
                .doOnSuccess {
                    // Stores into whichever cache instance is current at success time, so a later
                    // flgSkipCache swap discards it.
                    automationOptionsCache.set(it)
                }
    }

    /**
     * Handles a confirmed deletion: drops the id from both maps, clears a matching selection and
     * removes its dashboard elements.
     */
    private fun onAutomationDeleted(automationId: Int) {
        // It was deleted, remove from cache
        if (cacheMap.remove(automationId) != null) {
            // The list is posted and emitted only when the id was actually in the list cache.
            automationListLiveData.postValue(cacheList)
            // Observers are notified only when the id was in cacheMap, avoiding an empty update
            // for unknown ids.
            automationListProcessor.onNext(cacheList)
        }

        cacheDetailsMap.remove(automationId)

        // If currently selected, replace with null as it's invalid from now on
        if (automationLiveData.value?.id == automationId)
            // The comparison reads the last value set, so a selection still pending in postValue
            // is not seen.
            automationLiveData.postValue(null)

        // clean up after removed automations, remove any possible dashboard elements associated with it
        cleanupAfterDeletedAutomations(listOf(automationId))
    }

    /**
     * Replaces the list cache wholesale and returns the previously cached automations whose ids
     * are absent from the new list.
     */
    private fun updateCache(completeAutomationList: List<Automation>): List<Automation> {
        // Cached automations missing from the new list are considered deleted
        val listOfDeletedAutomations = cacheList.filter {
            // Linear scan per cached item; an empty input list marks every cached automation as
            // deleted.
            completeAutomationList.none { inputItem -> inputItem.id == it.id }
        }

        // Force full update
        cacheMap.clear()
        // Clearing before putAll makes the new list the complete content; duplicate ids in the
        // input keep the last one.
        cacheMap.putAll(completeAutomationList.associateBy { it.id })
        automationListLiveData.postValue(cacheList)
        automationListProcessor.onNext(cacheList)

        return listOfDeletedAutomations
    }

    /**
     * Writes one automation into both maps and republishes the list, so the list and details views
     * agree for that id.
     */
    private fun updateCache(automation: Automation) {
        // Save details
        cacheDetailsMap[automation.id] = automation

        // If currently selected, update value
        if (automationLiveData.value == null || automationLiveData.value?.id == automation.id)
            automationLiveData.postValue(automation)

        cacheMap[automation.id] = automation

        automationListLiveData.postValue(cacheList)
        automationListProcessor.onNext(cacheList)
    }

    /**
     * Throws synchronously at call time, before any stream exists, so callers get the exception
     * directly instead of through onError.
     */
    private fun checkUnsupportedOperation() {
        if(currentSetupInfo.homePilotPlatformType == HomePilotApi.HpPlatformType.BRIDGE_PLATFORM)
            throw UnsupportedOperationException("Not allowed when platform type is bridge!")
    }
}
