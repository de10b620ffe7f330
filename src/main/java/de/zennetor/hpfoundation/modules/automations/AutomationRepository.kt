/*
 * Defines the contract for reading, refreshing, changing and managing automations, plus the option
 * catalogs and auto-configuration status tied to them. Reads come back in several shapes: LiveData
 * for observing, Flowable or Single for Rx chains, and a plain list for direct use. The refresh,
 * write and remote methods take a RetrofitApiWrapper on each call instead of the repository
 * holding one. Write and remote calls answer with a Single, so each yields one result or one
 * error.
 */
package de.zennetor.hpfoundation.modules.automations

import androidx.lifecycle.LiveData
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Flowable
import io.reactivex.Single

interface AutomationRepository {

    /******************************************************************/
    /*** LOCAL                                                      ***/
    /******************************************************************/

	fun clearCache()

	fun clearAutomationOptionsCache()

	/**
	 * The refresh methods return Flowable<Unit>, whose items carry no data; callers read
	 * automations through the get methods instead.
	 */
	fun refreshAutomationList(apiWrapper: RetrofitApiWrapper): Flowable<Unit>

	fun refreshAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Flowable<Unit>

	fun refreshAutomationListByIds(automationIdList: List<Int>, apiWrapper: RetrofitApiWrapper): Flowable<Unit>

	/**
	 * Defaults declared here apply to every implementation, because Kotlin overrides cannot
	 * restate them, so a caller that omits instantRefresh passes true.
	 */
	fun setAutomationActive(automationId: Int, isActive: Boolean, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<Unit>

	fun updateAutomation(updatedAutomation: Automation, apiWrapper: RetrofitApiWrapper): Single<Unit>

	fun duplicateAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Automation>

	fun getAutomationList(): LiveData<List<Automation>>

	fun getAutomationListByIds(automationIds: List<Int>): Flowable<List<Automation>>

	/**
	 * Returns a plain List on the calling thread rather than a stream, so nothing keeps the result
	 * current after it is returned.
	 */
	fun getAutomationListByIdsRaw(automationIds: List<Int>): List<Automation>

	/**
	 * The nullable type lets an absent automation arrive as null rather than as an error.
	 */
	fun getAutomation(automationId: Int): LiveData<Automation?>

	fun getAutomationSingle(automationId: Int): Single<Automation?>

	/******************************************************************/
	/*** REMOTE                                                     ***/
	/******************************************************************/

	fun fetchExtraDataForAutomation(automation: Automation, apiWrapper: RetrofitApiWrapper): Single<AutomationWithExtraData>

	fun fetchAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Automation>

	/**
	 * flgSkipCache defaults to false here and in both option queries below.
	 */
	fun getAutomationOptions(apiWrapper: RetrofitApiWrapper, flgSkipCache: Boolean = false): Single<AutomationV5Api.AutomationOptions>

	fun getEventOptions(eventGroup: AutomationV5Api.EventGroup, apiWrapper: RetrofitApiWrapper, flgSkipCache: Boolean = false): Single<AutomationV5Api.AutomationOptions.Event>

	fun getConditionOptions(eventGroup: AutomationV5Api.EventGroup, apiWrapper: RetrofitApiWrapper, flgSkipCache: Boolean = false): Single<AutomationV5Api.AutomationOptions.Condition>

	fun deleteAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Unit>

	fun createAutomation(name: String, description: String, apiWrapper: RetrofitApiWrapper): Single<Int>

	/******************************************************************/
	/*** AutoConfiguration                                          ***/
	/******************************************************************/

	fun startAutoConfiguration(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Unit>

	fun fetchAutoConfigurationStatus(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<AutomationV5Api.AutoConfigStatusResponseV5>
}
