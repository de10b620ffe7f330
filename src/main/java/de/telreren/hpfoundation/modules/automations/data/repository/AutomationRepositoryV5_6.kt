/*
 * Automation operations for the V5_6 server API, built on the cache helpers inherited from
 * AutomationRepositoryV5 (updateCache, cleanupAfterDeletedAutomations, checkUnsupportedOperation,
 * currentSetupInfo). Each method takes the AutomationV5_6Api from the RetrofitApiWrapper it is
 * given, calls one endpoint and, after a successful response, writes the result into the cache.
 * Failures reach the caller as Rx error signals. The checkUnsupportedOperation calls run when a
 * method is invoked, not on subscription, so anything they throw escapes before a stream exists.
 */
package de.telreren.hpfoundation.modules.automations.data.repository

import de.telreren.core.common.extensions.isHttp404Error
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.gateway_management.isBridge
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.automations.data.api.AutomationCommonApi
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5_6Api
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5_6Api.AutomationActionV5_6.StartAutomation
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5_6Api.AutomationActionV5_6.StopAutomation
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5_6Api.AutomationUpdateRequestV5_6
import de.telreren.hpfoundation.modules.automations.data.api.toAutomation
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.automations.domain.model.MultiStepAutomation
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every injected user shares this one instance and the cache helpers it
 * inherits.
 */
@Singleton
class AutomationRepositoryV5_6 @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    appFoundation: AppFoundation,
    dashboardRepository: DashboardRepository
) : AutomationRepositoryV5(currentSetupRepository, appFoundation, dashboardRepository) {

    /**
     * Supplies the V5_6 interface wherever the base class looks up its common API through
     * commonApi.
     */
    override val commonApi: Class<out AutomationCommonApi> = AutomationV5_6Api::class.java

    /**
     * Fetches the automation list from the server, updates the cache and cleans up automations
     * that no longer exist. Does nothing on bridge platforms.
     */
    override fun refreshAutomationList(apiWrapper: RetrofitApiWrapper) =
        if (currentSetupInfo.homePilotPlatformType.isBridge()) {
            // Emits one Unit and completes, so subscribers on bridge platforms finish without a
            // network request.
            Flowable.just(Unit)
        } else {
            // The Single from getAutomations is turned into a Flowable so both branches return the
            // same stream type.
            apiWrapper[AutomationV5_6Api::class.java]
                .getAutomations()
                .toFlowable()
                .flatMap { response ->
                    Flowable.fromCallable {
                        // fromCallable runs this cache work only on subscription, and any
                        // exception it throws becomes an error signal instead of escaping.
                        val updatedAutomationList: List<Automation> = response.automationList.map { it.toAutomation() }
                        // updateCache returns the list that is then used for cleanup; only the ids
                        // of that returned list are passed to cleanupAfterDeletedAutomations.
                        val cleanedAutomationList = updateCache(updatedAutomationList)
                        cleanupAfterDeletedAutomations(cleanedAutomationList.map { it.id })
                    }
                }
        }

    /**
     * Refreshes one automation: fetches its details, caches them, and treats a 404 as deletion on
     * the server.
     */
    override fun refreshAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
        checkUnsupportedOperation()

        return apiWrapper
            .get(AutomationV5_6Api::class.java)
            .getAutomationDetails(automationId)
            .flatMap { v5_6Response ->
                Single.fromCallable { updateCache(v5_6Response.toAutomation()) }
            }
            .onErrorResumeNext { throwable ->
                Single.fromCallable {
                    // For example, if automation 7 returns HTTP 404,
                    // cleanupAfterDeletedAutomations(listOf(7)) runs and the stream completes
                    // normally. Any other error is rethrown inside fromCallable, so it reaches the
                    // subscriber unchanged.
                    if (throwable.isHttp404Error()) {
                        cleanupAfterDeletedAutomations(listOf(automationId))
                    } else {
                        throw throwable
                    }
                }
            }
            .toFlowable()
    }

    override fun updateAutomation(
        updatedAutomation: Automation,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        // Throws IllegalArgumentException at call time for any other Automation subtype. It also
        // smart-casts updatedAutomation, so fromUpdate receives a MultiStepAutomation.
        require(updatedAutomation is MultiStepAutomation)

        checkUnsupportedOperation()

        return apiWrapper.get(AutomationV5_6Api::class.java)
            .updateAutomation(
                updatedAutomation.id,
                AutomationUpdateRequestV5_6.fromUpdate(updatedAutomation)
            )
            .flatMap { automationSynchronousUpdateSetResponse ->
                if (automationSynchronousUpdateSetResponse.isOK()) {
                    // Caches the caller's object as sent rather than re-reading it from the
                    // server, and only after isOK confirms the update.
                    Single.fromCallable { updateCache(updatedAutomation) }
                } else {
                    // A non-OK response leaves the cache untouched and fails with the server's
                    // errorDescription.
                    Single.error(Throwable("Failed to setAutomationActive! Error message= ${automationSynchronousUpdateSetResponse.errorDescription}"))
                }
            }
    }

    /**
     * @see AutomationV5_6Api.AutomationUpdateRequestV5_6
     */
    fun updateAutomation(
        automationId: Int,
        isEnabled: Boolean,
        update: AutomationV5_6Api.AutomationTriggerUpdateV5_6,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        // Sends only the trigger update and the enabled flag, wrapped together in one
        // AutomationUpdateRequestV5_6.
        checkUnsupportedOperation()

        return apiWrapper[AutomationV5_6Api::class.java]
            .updateAutomation(automationId, AutomationUpdateRequestV5_6(update, isEnabled))
            .flatMap { automationSetResponse ->
                if (automationSetResponse.isOK()) {
                    // fetchAutomation calls checkUnsupportedOperation again. The cache changes
                    // only if both the update and this fetch succeed; a failed fetch propagates as
                    // the error.
                    fetchAutomation(automationId, apiWrapper) // Fetch the latest updated details from the server to update in the cache
                        .flatMap { fetchedUpdatedAutomation ->
                            Single.fromCallable { updateCache(fetchedUpdatedAutomation) }
                        }
                } else {
                    Single.error(Throwable("Failed to setAutomationActive! Error message= ${automationSetResponse.errorDescription}"))
                }
            }
    }

    override fun fetchAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Automation> {
        checkUnsupportedOperation()

        return apiWrapper.get(AutomationV5_6Api::class.java)
            .getAutomationDetails(automationId)
            .map { it.toAutomation() }
    }

    /**
     * Starts an automation on the server. Nothing is written to the cache, whatever the outcome.
     */
    override fun startAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        checkUnsupportedOperation()

        return apiWrapper[AutomationV5_6Api::class.java]
            .executeAutomationAction(automationId, StartAutomation)
            .flatMap { response ->
                if (response.isOK()) {
                    Single.just(Unit)
                } else {
                    val error = RuntimeException(
                        "Manually Start automation error, errorCode= ${response.errorCode}" +
                            " errorDesc= ${response.errorDesc}"
                    )
                    // The failure is logged here and also emitted, so callers still receive the
                    // RuntimeException with errorCode and errorDesc.
                    loge(this, "Failed to manually Start Automation", error)
                    Single.error<Unit>(error)
                }
            }
    }

    /**
     * Mirrors startAutomation with the StopAutomation action. It too leaves the cache untouched.
     */
    override fun stopAutomation(automationId: Int, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        checkUnsupportedOperation()

        return apiWrapper[AutomationV5_6Api::class.java]
            .executeAutomationAction(automationId, StopAutomation)
            .flatMap { response ->
                if (response.isOK()) {
                    Single.just(Unit)
                } else {
                    val error = RuntimeException(
                        "Manually Stop automation error, errorCode= ${response.errorCode}" +
                            " errorDesc= ${response.errorDesc}"
                    )
                    // Logs the failure and also emits it, so subscribers still get the error with
                    // errorCode and errorDesc.
                    loge(this, "Failed to manually Stop Automation", error)
                    Single.error<Unit>(error)
                }
            }
    }
}
