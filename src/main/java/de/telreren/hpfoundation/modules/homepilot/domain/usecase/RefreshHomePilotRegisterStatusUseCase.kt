package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.core.common.extensions.isHttpBadGatewayException
import de.telreren.core.common.extensions.isHttpGatewayTimeOutException
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.RegisterStatus
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.telreren.hpfoundation.modules.wrc.WrcApi
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Resolves a home pilot's register status, persists it together with the derived connected flag,
 * and emits the status.
 */
@Singleton
class RefreshHomePilotRegisterStatusUseCase @Inject constructor(
    private val homePilotRepository: HomePilotRepository,
    private val feedbackBroadcaster: FeedbackBroadcaster,
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val wrcApi: WrcApi
) {

    /**
    * Checks the [RegisterStatus] of a [HomePilot] and updates it in persistence
    *
    * @param api **Optional**: The [HomePilotApi] to check the status of [homePilot].
    * If omitted, an Api will be resolved internally
    * @param skipHomePilotUidCheck **Optional**: Skip checking the Uid of [homePilot],
    * before executing the request for the [RegisterStatus]. Is only used if [api] was omitted
    */
    operator fun invoke(
        homePilot: HomePilot,
        accountId: String,
        api: HomePilotApi? = null,
        skipHomePilotUidCheck: Boolean = false
    ): Single<RegisterStatus> {
        // A supplied api is used as is; skipHomePilotUidCheck only affects the api resolved here
        // when none is passed.
        return (api?.let { Single.just(it) }
            ?: homePilotApiGeneratorProvider.getGenerator().getHomePilotApi(homePilot, skipHomePilotUidCheck))
        .flatMap { api: HomePilotApi ->
            api.getWrcRegisterStatus(homePilot.homePilotUid).onErrorResumeNext { error ->
                if (!error.isHttpGatewayTimeOutException() && !error.isHttpBadGatewayException()) {
                    // Errors other than gateway timeout or bad gateway are passed on to the
                    // onErrorReturn below.
                    Single.error(error)
                } else {
                    // On a gateway timeout or bad gateway error the status is determined
                    // via the WRC devices list instead
                    resolveWithCheckIfHomePilotIsInWrcDevicesList(
                        homePilotUid = homePilot.homePilotUid
                    ).map { status ->
                        HomePilotApi.RegisterStatusResponse(status, null)
                    }
                }
            }
        }.onErrorReturn { throwable ->
            feedbackBroadcaster.broadcastHpReachability(throwable)
            // Failures in resolving the api, in the status request or in the WRC fallback end here
            // as UNKNOWN after a reachability broadcast. Errors from the persistence steps below
            // still fail the Single.
            HomePilotApi.RegisterStatusResponse(RegisterStatus.UNKNOWN, null)
        }
        .map(HomePilotApi.RegisterStatusResponse::status)
        .flatMap { status ->
            homePilotRepository.updateHomePilotRegisterStatus(
                accountId = accountId,
                homePilotUid = homePilot.homePilotUid,
                registerStatus = status
            ).flatMap {
                // update the connected status in persistence according to the register status
                val connected = when (status) {
                    // Only the two registered states yield a definite connected flag.
                    RegisterStatus.ALREADY_REGISTERED_ENABLED -> true
                    // Any other status, such as NOT_REGISTERED or UNKNOWN, persists connected as
                    // null.
                    RegisterStatus.ALREADY_REGISTERED_DISABLED -> false
                    else -> null
                }

                // Runs only after the register status was stored; the emitted value is the status,
                // not the update result.
                homePilotRepository.updateHomePilotConnectedStatus(
                    accountId = accountId,
                    homePilotUid = homePilot.homePilotUid,
                    isConnected = connected
                ).map { status }
            }
        }
    }

    /**
     * Performs a check for a [homePilotUid] in the WRC devices list
     * and translates it to [RegisterStatus]
     */
    private fun resolveWithCheckIfHomePilotIsInWrcDevicesList(homePilotUid: String): Single<RegisterStatus> {
        return wrcApi.getDeviceInfoList().flatMap { registeredHomePilots ->
            Single.fromCallable {
                // UIDs are compared case-insensitively and the first match wins.
                registeredHomePilots.find { deviceInfo ->
                    deviceInfo.uid.equals(homePilotUid, ignoreCase = true)
                }?.run {
                    if (connected) {
                        RegisterStatus.ALREADY_REGISTERED_ENABLED
                    } else {
                        // No matching entry gives NOT_REGISTERED, so a missing device and an empty
                        // list are treated alike.
                        RegisterStatus.ALREADY_REGISTERED_DISABLED
                    }
                } ?: RegisterStatus.NOT_REGISTERED
            }
        }
    }
}
