/*
 * Declares the data contract for automations: reading them by id, by id list or as a whole list,
 * network fetches and refreshes, create, duplicate, delete and update, auto-configuration, start
 * and stop, extra data, and option lists. Reads come in several shapes (LiveData, Single, Flowable
 * or a plain value), so observers, one-shot calls and synchronous code can each use the shape that
 * suits them. Every method from fetchAutomation on, except the two cache-clearing ones, takes a
 * RetrofitApiWrapper on each call.
 */
package de.telreren.hpfoundation.modules.automations.domain.repository

import androidx.lifecycle.LiveData
import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationWithExtraData
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Flowable
import io.reactivex.Single

interface AutomationRepository {

    /**
     * The nullable element type lets observers receive null for an id that has no automation.
     */
    fun getAutomation(automationId: Int): LiveData<Automation?>
    /**
     * Synchronous read that returns the value directly. Null is part of its contract, unlike
     * getAutomationSingle, whose Single<Automation> has a non-null type.
     */
    fun getAutomationRaw(automationId: Int): Automation?
    fun getAutomationSingle(automationId: Int): Single<Automation>
    fun getAutomationList(): LiveData<List<Automation>>
    fun getAutomationListSingle(): Single<List<Automation>>
    fun getAutomationListFlowable(): Flowable<List<Automation>>
    fun getAutomationListByIds(automationIds: List<Int>): Flowable<List<Automation>>
    fun getAutomationListByIdsRaw(automationIds: List<Int>): List<Automation>

    fun fetchAutomation(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Automation>

    /**
     * Refresh methods emit Unit rather than automations, so callers must read the updated values
     * through the getters.
     */
    fun refreshAutomationList(
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit>
    fun refreshAutomation(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit>
    fun refreshAutomationListByIds(
        automationIdList: List<Int>,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit>

    /**
     * Emits an Int rather than an Automation, unlike duplicateAutomation, which emits the whole
     * object.
     */
    fun createAutomation(
        name: String,
        description: String,
        apiWrapper: RetrofitApiWrapper
    ): Single<Int>
    fun duplicateAutomation(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Automation>
    fun deleteAutomation(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit>
    fun updateAutomation(
        updatedAutomation: Automation,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit>

    // Auto configure automations
    fun fetchAutoConfigurationStatus(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<AutomationV5Api.AutoConfigStatusResponseV5>
    fun startAutoConfiguration(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit>

    // Start/Stop automations
    fun startAutomation(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit>
    fun stopAutomation(
        automationId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit>
    /**
     * instantRefresh defaults to true, so callers that leave it out get that behaviour.
     */
    fun setAutomationActive(
        automationId: Int,
        isActive: Boolean,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean = true
    ): Single<Unit>

    // Extra data
    fun fetchExtraDataForAutomation(
        automation: Automation,
        apiWrapper: RetrofitApiWrapper
    ): Single<AutomationWithExtraData>

    // Options
    fun getAutomationOptions(
        apiWrapper: RetrofitApiWrapper,
        flgSkipCache: Boolean = false
    ): Single<AutomationV5Api.AutomationOptions>
    fun getEventOptions(
        eventGroup: EventGroup,
        apiWrapper: RetrofitApiWrapper,
        flgSkipCache: Boolean = false
    ): Single<AutomationV5Api.AutomationOptions.Event>
    fun getConditionOptions(
        eventGroup: EventGroup,
        apiWrapper: RetrofitApiWrapper,
        flgSkipCache: Boolean = false
    ): Single<AutomationV5Api.AutomationOptions.Condition>
    /**
     * Clears option caching separately from clearCache. The flgSkipCache parameters, which are
     * false when left out, let a single call skip the cache instead.
     */
    fun clearAutomationOptionsCache()

    // Clear cache
    fun clearCache()

}
