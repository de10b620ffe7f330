/*
 * Implements the automation repository contract without any data source: no method reads the
 * passed API wrapper, ids, flags or automation. The methods fall into two groups. Refresh, write,
 * list and LiveData calls log a warning and complete with a neutral value such as Unit, an empty
 * list or an empty LiveData, so callers chaining them carry on normally. The remaining calls fail,
 * including the Flowable and Single list getters. No state is kept, so the calls need no
 * particular order.
 */
package de.telreren.hpfoundation.modules.automations.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.telreren.core.common.extensions.logw
import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationWithExtraData
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Registered as a singleton. It has no fields, so the one shared instance carries nothing between
 * callers.
 */
@Singleton
class AutomationRepositoryV4 @Inject constructor(): AutomationRepository {
    override fun refreshAutomationList(apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
        this logw "refreshAutomationList not supported!"
        // Flowable.just emits one Unit and then completes, so a caller waiting on a refresh
        // continues as if the refresh succeeded.
        return Flowable.just(Unit)
    }

    override fun refreshAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
        this logw "refreshAutomation not supported!"
        return Flowable.just(Unit)
    }

    override fun refreshAutomationListByIds(automationIdList: List<Int>, apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
        this logw "refreshAutomationListByIds not supported!"
        return Flowable.just(Unit)
    }

    override fun setAutomationActive(
        automationId: Int,
        isActive: Boolean,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean
    ): Single<Unit> {
        this logw "setAutomationActive not supported!"
        // isActive and instantRefresh are ignored. The Single succeeds with Unit, so the caller
        // sees success although nothing changes.
        return Single.just(Unit)
    }

    override fun updateAutomation(updatedAutomation: Automation, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        this logw "updateAutomation not supported!"
        return Single.just(Unit)
    }

    override fun duplicateAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Automation> {
        // The Single errors with a plain Throwable, not an Exception subtype, and nothing is
        // logged.
        return Single.error(Throwable("duplicateAutomation not supported!"))
    }

    override fun getAutomationList(): LiveData<List<Automation>> {
        this logw "getAutomationList not supported!"
        // Each call returns a new MutableLiveData with no initial value, so observers never get a
        // callback, not even an empty list.
        return MutableLiveData()
    }

    override fun getAutomationListByIds(automationIds: List<Int>): Flowable<List<Automation>> {
        this logw "getAutomationListByIds not supported!"
        // Emits one empty list and completes, whatever ids are passed.
        return Flowable.just(listOf())
    }

    override fun getAutomationListByIdsRaw(automationIds: List<Int>): List<Automation> {
        this logw "getAutomationListByIdsRaw not supported!"
        return listOf()
    }

    override fun getAutomation(automationId: Int): LiveData<Automation?> {
        this logw "getAutomation not supported!"
        // Observers receive no value, not even null.
        return MutableLiveData()
    }

    override fun getAutomationSingle(automationId: Int): Single<Automation> {
        return Single.error(Throwable("getAutomationSingle not supported!"))
    }

    override fun getAutomationRaw(automationId: Int): Automation? {
        // The Rx methods report failure through their stream, but this throws on the calling
        // thread instead of returning null, despite the nullable type. Because Throwable is not an
        // Exception, catch (e: Exception) does not catch it.
        throw Throwable("getAutomationRaw not supported!")
    }

    override fun fetchExtraDataForAutomation(
        automation: Automation,
        apiWrapper: RetrofitApiWrapper
    ): Single<AutomationWithExtraData> {
        return Single.error(Throwable("fetchExtraDataForAutomation not supported!"))
    }

    override fun startAutoConfiguration(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        this logw "startAutoConfiguration not supported!"
        return Single.just(Unit)
    }

    override fun fetchAutoConfigurationStatus(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<AutomationV5Api.AutoConfigStatusResponseV5> {
        return Single.error(Throwable("fetchAutoConfigurationStatus not supported!"))
    }

    override fun fetchAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Automation> {
        return Single.error(Throwable("fetchAutomation not supported!"))
    }

    override fun getAutomationOptions(
        apiWrapper: RetrofitApiWrapper,
        flgSkipCache: Boolean
    ): Single<AutomationV5Api.AutomationOptions> {
        // flgSkipCache has no effect because nothing is cached, and the request fails either way.
        return Single.error(Throwable("getAutomationOptions not supported!"))
    }

    override fun getEventOptions(
        eventGroup: EventGroup,
        apiWrapper: RetrofitApiWrapper,
        flgSkipCache: Boolean
    ): Single<AutomationV5Api.AutomationOptions.Event> {
        return Single.error(Throwable("getEventOptions not supported!"))
    }

    override fun getConditionOptions(
        eventGroup: EventGroup,
        apiWrapper: RetrofitApiWrapper,
        flgSkipCache: Boolean
    ): Single<AutomationV5Api.AutomationOptions.Condition> {
        return Single.error(Throwable("getConditionOptions not supported!"))
    }

    override fun clearCache() {
        // This only logs, since there is no cached data to discard.
        this logw "clearCache not supported!"
    }

    override fun clearAutomationOptionsCache() {
        this logw "clearAutomationOptionsCache not supported!"
    }

    override fun deleteAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper):Single<Unit> {
        this logw "deleteAutomation not supported!"
        // This reports success with Unit although nothing is deleted. The createAutomation call
        // below errors instead.
        return Single.just(Unit)
    }

    override fun createAutomation(name: String, description: String, apiWrapper: RetrofitApiWrapper):Single<Int> {
        return Single.error(Throwable("createAutomation not supported!"))
    }

    override fun startAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper):Single<Unit> {
        return Single.error(Throwable("startAutomation not supported!"))
    }

    override fun stopAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper):Single<Unit> {
        return Single.error(Throwable("stopAutomation not supported!"))
    }

    override fun getAutomationListFlowable(): Flowable<List<Automation>> {
        // Flowable.error signals the error on subscription and emits no list, unlike
        // getAutomationListByIds, which emits an empty one.
        return Flowable.error(Throwable("getAutomationListFlowable not supported!"))
    }

    override fun getAutomationListSingle(): Single<List<Automation>> {
        return Single.error(Throwable("getAutomationListSingle not supported!"))
    }
}
