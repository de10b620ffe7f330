/*
 * Fulfils the automation repository contract without any data or network access: every method
 * ignores its arguments and answers at once. Some log a warning through logw and complete with a
 * neutral value (Unit, an empty list, or a MutableLiveData with no value set). The rest return a
 * Single that fails with a plain Throwable naming the method. The split follows the return type:
 * each Single that must carry an object fails, and each method returning Unit, a list or LiveData
 * succeeds.
 */
package de.zennetor.hpfoundation.modules.automations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.zennetor.hpcommons.extensions.logw
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AutomationRepositoryV4 @Inject constructor(
) : AutomationRepository {

	/******************************************************************/
	/*** LOCAL                                                      ***/
	/******************************************************************/

	override fun clearCache() {
		// Only the warning is emitted, since there is no cache, so calling this in any order has
		// no effect on later calls.
		logw("clearCache not supported!")
	}

	override fun clearAutomationOptionsCache() {
		logw("clearAutomationOptionsCache not supported!")
	}

	/**
	 * Flowable.just(Unit) emits one item and then completes, so a chain waiting for the refresh
	 * continues immediately without any request.
	 */
	override fun refreshAutomationList(apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
		logw("refreshAutomationList not supported!")
		return Flowable.just(Unit)
	}

	override fun refreshAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
		logw("refreshAutomation not supported!")
		return Flowable.just(Unit)
	}

	override fun refreshAutomationListByIds(automationIdList: List<Int>, apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
		logw("refreshAutomationListByIds not supported!")
		return Flowable.just(Unit)
	}

	/**
	 * instantRefresh has no default here because the interface supplies true, and the value is not
	 * read.
	 */
	override fun setAutomationActive(automationId: Int, isActive: Boolean, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean): Single<Unit> {
		logw("setAutomationActive not supported!")
		return Single.just(Unit)
	}

	/**
	 * Completes with Unit without sending anything, so chained steps run as they would after a
	 * real update.
	 */
	override fun updateAutomation(updatedAutomation: Automation, apiWrapper: RetrofitApiWrapper): Single<Unit> {
		logw("updateAutomation not supported!")
		return Single.just(Unit)
	}

	override fun duplicateAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Automation> {
		// Fails rather than completing because there is no Automation to emit; a subscriber
		// without onError handling sends the error to RxJava's global error handler.
		return Single.error(Throwable("duplicateAutomation not supported!"))
	}

	override fun getAutomationList(): LiveData<List<Automation>> {
		logw("getAutomationList not supported!")
		// A new MutableLiveData has no value set, so observers never receive a callback, not even
		// an empty list, and each call returns a separate instance.
		return MutableLiveData()
	}

	override fun getAutomationListByIds(automationIds: List<Int>): Flowable<List<Automation>> {
		logw("getAutomationListByIds not supported!")
		// Unlike getAutomationList, this emits one empty list and completes, so subscribers do see
		// an empty result.
		return Flowable.just(emptyList())
	}

	override fun getAutomationListByIdsRaw(automationIds: List<Int>): List<Automation> {
		logw("getAutomationListByIdsRaw not supported!")
		return emptyList()
	}

	override fun getAutomation(automationId: Int): LiveData<Automation?> {
		logw("getAutomation not supported!")
		return MutableLiveData()
	}

	override fun getAutomationSingle(automationId: Int): Single<Automation?> {
		return Single.error(Throwable("getAutomationSingle not supported!"))
	}

	/******************************************************************/
	/*** REMOTE                                                     ***/
	/******************************************************************/

	override fun fetchExtraDataForAutomation(automation: Automation, apiWrapper: RetrofitApiWrapper): Single<AutomationWithExtraData> {
		// All failures here use a plain Throwable, so only the message tells which method raised
		// it.
		return Single.error(Throwable("fetchExtraDataForAutomation not supported!"))
	}

	override fun startAutoConfiguration(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Unit> {
		// Starting succeeds silently, but fetchAutoConfigurationStatus always fails, so a
		// start-then-poll sequence errors on its first poll.
		logw("startAutoConfiguration not supported!")
		return Single.just(Unit)
	}

	override fun fetchAutoConfigurationStatus(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<AutomationV5Api.AutoConfigStatusResponseV5> {
		return Single.error(Throwable("fetchAutoConfigurationStatus not supported!"))
	}

	override fun fetchAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Automation> {
		return Single.error(Throwable("fetchAutomation not supported!"))
	}

	/**
	 * flgSkipCache is ignored here and in the two option queries below, because there is no cache
	 * to skip.
	 */
	override fun getAutomationOptions(apiWrapper: RetrofitApiWrapper, flgSkipCache: Boolean): Single<AutomationV5Api.AutomationOptions> {
		return Single.error(Throwable("getAutomationOptions not supported!"))
	}

	override fun getEventOptions(eventGroup: AutomationV5Api.EventGroup, apiWrapper: RetrofitApiWrapper, flgSkipCache: Boolean): Single<AutomationV5Api.AutomationOptions.Event> {
		return Single.error(Throwable("getEventOptions not supported!"))
	}

	override fun getConditionOptions(eventGroup: AutomationV5Api.EventGroup, apiWrapper: RetrofitApiWrapper, flgSkipCache: Boolean): Single<AutomationV5Api.AutomationOptions.Condition> {
		return Single.error(Throwable("getConditionOptions not supported!"))
	}

	override fun deleteAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Unit> {
		// The id is not checked, so deleting any id, even one that was never created, completes
		// with Unit.
		logw("deleteAutomation not supported!")
		return Single.just(Unit)
	}

	override fun createAutomation(name: String, description: String, apiWrapper: RetrofitApiWrapper): Single<Int> {
		return Single.error(Throwable("createAutomation not supported!"))
	}
}
