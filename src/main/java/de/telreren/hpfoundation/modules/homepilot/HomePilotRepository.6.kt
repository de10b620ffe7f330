package de.telreren.hpfoundation.modules.homepilot

import de.telreren.core.common.extensions.loge
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomePilotRepository @Inject constructor(
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val currentSetupRepository: CurrentSetupRepository,
    private val userDataRepository: UserDataRepository,
    private val feedbackBroadcaster: FeedbackBroadcaster
) {
    /**
     * A PublishProcessor replays nothing, so only subscribers attached before a uid is emitted
     * receive it.
     */
    private val currentHomePilotUidProcessor: PublishProcessor<String> = PublishProcessor.create()

    // region Current Home Pilot functions

    /** This stores the current HomePilot and its firmwareVersion locally. */
    private fun storeCurrentHomePilot(uid: String, homePilot: HomePilot): Boolean {
        // Read the stored uid before setCurrentHomePilotInfo overwrites it. If it were read
        // afterwards, the comparison would always report no change.
        val oldHomePilotUid = currentSetupRepository.getCurrentHomePilotUid()
        val hasHomePilotChanged = oldHomePilotUid != uid

        currentSetupRepository.setCurrentHomePilotInfo(
            uid,
            homePilot.firmwareVersion,
            homePilot.platformType
        )

        // The cache is cleared before the uid is emitted. Subscribers reacting to the new uid
        // therefore cannot read automation data cached for the previous HomePilot.
        getAutomationRepository().clearCache()

        currentHomePilotUidProcessor.onNext(uid)

        return hasHomePilotChanged
    }

    /**
     * Firmware update status is fetched only when the HomePilot actually changed. A fetch failure
     * is logged and swallowed, so this Single always completes with Unit.
     */
    private fun refreshAfterHomePilotChange(hasHomePilotChanged: Boolean): Single<Unit> {
        return if (hasHomePilotChanged) {
            fetchCurrentHomePilotFirmwareUpdateStatus()
                .map { }
                .onErrorResumeNext {
                    loge("Failed to fetch current home pilot firmware update status", it)
                    Single.just(Unit)
                }
        } else {
            Single.just(Unit)
        }
    }

    // endregion

    // region Authentication functions

    /**
     * Deletes the communicationToken of the current setup and informs HomePilot about that.
     */
    fun logout(): Single<Unit> {
        return getCurrentHomePilotSingle()
            .flatMap { currentHomePilot ->
                homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
            }
            .flatMap { api -> api.logout() }
            .flatMap { result ->
                if (result.isOK()) {
                    // The local token is dropped lazily, and only after HomePilot accepted the
                    // logout. A failed or non-OK logout leaves it in place.
                    Single.fromCallable {
                        onCommunicationTokenRevoked(null)
                    }
                } else {
                    Single.error(
                        Throwable(
                            "Failed to logout, message= ${result.errorDescription}"
                        )
                    )
                }
            }.doOnError {
                // Every failure in the chain is reported as reachability feedback, including a
                // non-OK logout result.
                feedbackBroadcaster.broadcastHpReachability(it)
            }
    }

    /**
     * Checks if HomePilot has login enabled.
     */
    fun checkLoginEnabled(): Single<Boolean> {
        // The uid is captured in the first stage for use in later stages. The `!!` there holds
        // because flatMap only runs after the previous stage succeeded.
        var currentHomePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap { homePilot ->
                currentHomePilotUid = homePilot.homePilotUid
                homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi(true)
            }
            .flatMap { api ->
                api.probeHomePilotLoginEnabled()
                    .flatMap { Single.fromCallable { onHomePilotPasswordDisabled(currentHomePilotUid!!); false } }
            }
            .onErrorReturn {
                // This error type means the probe hit a login requirement, so it maps to true. Any
                // other error is rethrown inside onErrorReturn, which makes the returned Single
                // fail with it.
                if (it is SkipOnProbeRefreshCommunicationTokenError) {
                    true
                } else {
                    loge("Failed to check checkLoginEnabled", it)
                    throw it
                }
            }
    }

    /**
     * This changes the password with the given currentPassword
     * of the current setup.
     *
     * @param newPassword The desired new password.
     * @param currentPassword The current password.
     *
     */
    fun changePassword(newPassword: String, currentPassword: String): Single<Unit> {
        var currentHomePilot: HomePilot? = null
        return getCurrentHomePilotSingle()
            .flatMap { homePilotResponse ->
                currentHomePilot = homePilotResponse
                homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
            }
            .flatMap { api -> doSaltedRequest(
                currentHomePilot!!.homePilotUid, api, changePasswordRequest(currentPassword, newPassword, api))
            }
            .flatMap { (result, hashedClientToken) ->
                if (result.isOK()) {
                    Single.fromCallable {
                        // The new hash is stored only after HomePilot reports OK. On any failure
                        // the previously stored hash stays untouched.
                        userDataRepository.setHpCommunicationPasswordHash(hashedClientToken, currentHomePilot!!.homePilotUid)
                    }
                } else {
                    Single.error(
                        Throwable(
                            "Failed to changePassword, errorDescription= ${result.errorDescription}"
                        )
                    )
                }
            }
            .onErrorResumeNext { error -> parseLoginError(error) }
    }

    /**
     * Disables the password and login requirement of the current setup.
     * After this call, the current setup won't be protected by a password anymore.
     */
    fun disablePassword(currentPassword: String): Single<Unit> {
        var currentHomePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap { currentHomePilot ->
                currentHomePilotUid = currentHomePilot.homePilotUid
                homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
            }
            .flatMap { api ->
                doSaltedRequest(
                    currentHomePilotUid!!, api, disablePasswordRequest(currentPassword, api)
                )
            }.flatMap { result ->
                if (result.isOK()) {
                    // The local password-disabled state is updated only after HomePilot confirmed
                    // the change.
                    Single.fromCallable {
                        onHomePilotPasswordDisabled(currentHomePilotUid!!)
                    }
                } else {
                    Single.error(
                        Throwable(
                            "Failed to perform disable password, message= ${result.errorDescription}"
                        )
                    )
                }
            }
            .onErrorResumeNext { error -> parseLoginError(error) }
    }

    // endregion

    // region LEDs functions

    /**
     * Allows to enable and disable the LEDs of the current HomePilot.
     */
    fun setLedEnabled(isEnabled: Boolean): Single<Unit> {
        var currentHomePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap { currentHomePilot ->
                currentHomePilotUid = currentHomePilot.homePilotUid
                homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
            }
            .flatMap { api ->
                if (isEnabled) {
                    api.enableLeds(currentHomePilotUid!!)
                } else {
                    api.disableLeds(currentHomePilotUid!!)
                }
            }
            .flatMap { postResponse ->
                if (postResponse.isOK()) {
                    Single.just(Unit)
                } else {
                    Single.error(Throwable("Failed to set LEDs enabled= $isEnabled message= ${postResponse.result}"))
                }
            }
    }

    /**
     * Returns whether the LEDs of the current HomePilot are enabled.
     */
    fun getLedStatus(): Single<Boolean> {
        var currentHomePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap { currentHomePilot ->
                currentHomePilotUid = currentHomePilot.homePilotUid
                homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
            }
            .flatMap { api -> api.getLedStatus(currentHomePilotUid!!) }
            .map { statusResponse ->
                statusResponse.status.equals("enabled", true)
            }
    }

    // endregion

    // region Updates functions

    /**
     * Allows to enable and disable auto updates.
     */
    fun setAutoUpdateEnabled(isEnabled: Boolean): Single<Unit> {
        // Unlike the other calls, this one does not resolve the current HomePilot first, and it
        // sends no uid.
        return homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
            .flatMap { api ->
                api.setAutoUpdateEnabled(HomePilotApi.AutoUpdatedRequest(isEnabled))
            }.map { it.toAutoUpdateResult() }
    }

    // endregion

}
