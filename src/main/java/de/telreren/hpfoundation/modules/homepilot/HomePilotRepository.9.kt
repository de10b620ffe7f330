package de.telreren.hpfoundation.modules.homepilot

import androidx.lifecycle.LiveData
import de.telreren.core.common.extensions.logd
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.core.model.gateway_management.HomePilotToken
import de.telreren.core.model.gateway_management.HpPlatformType
import de.telreren.core.model.gateway_management.RegisterStatus
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.wrc.WrcApi
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class HomePilotRepository @Inject constructor(
    private val wrcApi: WrcApi,
    private val currentSetupRepository: CurrentSetupRepository,
    private val userDataRepository: UserDataRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val currentHomePilotUidProcessor: PublishProcessor<String>
) {
    companion object

    /**
     * Throws if the salt response has no salt.
     */
    private fun saltedRequest(
        request: (salt: String) -> Single<*>,
        it: HomePilotApi.SaltResponse
    ) = request(it.salt!!)

    fun getCurrentHomePilot(): LiveData<HomePilot> {
        return homePilotDao.getDistinctCurrentHomePilot(getCurrentAccountId())
    }

    fun getCurrentHomePilotSingle(): Single<HomePilot> {
        return homePilotDao.getCurrentHomePilot(getCurrentAccountId())
    }

    fun getCurrentHomePilot(accountId: String): Single<HomePilot> {
        return homePilotDao.getCurrentHomePilot(accountId)
    }

    suspend fun coGetCurrentHomePilot(accountId: String) = withContext(ioDispatcher) {
        try {
            // The Single is blocked on the IO dispatcher; any error it emits becomes
            // Result.failure instead of being thrown.
            Result.success(getCurrentHomePilot(accountId).blockingGet())
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than wrapped, so a cancelled coroutine stops instead
            // of resuming with a failure Result.
            throw e
        } catch (e: Exception) {
            Result.failure<HomePilot>(e)
        }
    }

    fun getCurrentHomePilotRaw(): HomePilot? {
        // Returns null before setup is complete, without querying for the current account.
        if (!currentSetupRepository.isSetupComplete()) return null
        return homePilotDao.getCurrentHomePilotRaw(getCurrentAccountId())
    }

    fun getCurrentHomePilotRaw(accountId: String): HomePilot {
        return homePilotDao.getCurrentHomePilotRaw(accountId)
    }

    fun getCurrentHomePilotLiveData(accountId: String): LiveData<HomePilot> {
        return homePilotDao.getDistinctCurrentHomePilot(accountId)
    }

    fun getHomePilots(accountId: String): Single<List<HomePilot>> {
        return homePilotDao.getHomePilotsSingle(accountId)
    }

    fun getHomePilotsLiveData(accountId: String): LiveData<List<HomePilot>> {
        return homePilotDao.getDistinctHomePilots(accountId)
    }

    fun getHomePilot(accountId: String, homePilotUid: String): LiveData<HomePilot> {
        return homePilotDao.getDistinctHomePilot(accountId, homePilotUid)
    }

    fun getHomePilotRaw(accountId: String, homePilotUid: String): HomePilot {
        return homePilotDao.getHomePilotRaw(accountId, homePilotUid)
    }

    fun getHomePilotSingle(accountId: String, homePilotUid: String): Single<HomePilot> {
        return homePilotDao.getHomePilotSingle(accountId, homePilotUid)
    }

    fun getHomePilotsSingle(accountId: String): Single<List<HomePilot>> {
        return homePilotDao.getHomePilotsSingle(accountId)
    }

    fun updateReachabilityType(
        accountId: String,
        forHomePilotUid: String,
        reachabilityType: HomePilotReachabilityType
    ): Single<Unit> {
        // The update runs only after the HomePilot lookup succeeds. The loaded value itself is not
        // used.
        return getHomePilotSingle(accountId, forHomePilotUid)
            .flatMap { homePilot ->
                Single.fromCallable {
                    logd(this, "Updating reachability type to= $reachabilityType" +
                            " for homePilotUid= $forHomePilotUid")
                    homePilotDao.updateHomePilotReachabilityType(
                        accountId, forHomePilotUid, reachabilityType
                    )
                }
            }
    }

    fun updateHomePilotLocalAddress(
        homePilotUid: String,
        localAddress: String?,
        accountId: String
    ): Single<Unit> {
        return Single.fromCallable {
            // Exactly one row must change. Zero rows (unknown uid or account) or more than one
            // turns the Single into an error.
            if (homePilotDao.updateHomePilotLocalAddress(accountId, homePilotUid, localAddress) != 1)
                throw IllegalStateException(
                    "Failed to updateHomePilotLocalAddress, homePilotUid= $homePilotUid, " +
                            "to localAddress= $localAddress"
                )
        }
    }

    fun onHomePilotRemovedFromWrc(homePilotUid: String): Single<Unit> {
        // The connected status is updated first, then the register status.
        return updateHomePilotConnectedStatus(getCurrentAccountId(), homePilotUid, null)
            .flatMap {
                // Runs only if the connected-status update succeeded, and it reads the current
                // account id again.
                updateHomePilotRegisterStatus(
                    getCurrentAccountId(), homePilotUid, RegisterStatus.NOT_REGISTERED
                )
            }
    }

    fun onCurrentHomePilotDeleted() {
        // Throws if there is no current HomePilot uid. The uid is read once, and that same value
        // keys both credential clears.
        currentSetupRepository.getCurrentHomePilotUid()!!
            .let { currentHomePilotUid ->
                userDataRepository.setHpCommunicationToken(null, currentHomePilotUid)
                userDataRepository.setHpCommunicationPasswordHash(null, currentHomePilotUid)
                // Clears the current HomePilot and resets the platform to UNKNOWN_PLATFORM once
                // its token and password hash are gone.
                currentSetupRepository.setCurrentHomePilotInfo(null,null,HpPlatformType.UNKNOWN_PLATFORM)
            }
    }

    fun onCurrentHomePilotLocalAddressChanged() {
        // PublishProcessor only delivers to subscribers present at this moment, so later
        // subscribers do not get this uid.
        currentHomePilotUidProcessor
            .onNext(currentSetupRepository.getCurrentHomePilotUid())
    }

    private fun doRefreshHomePilotAuthToken(
        homepilotUid: String,
        accountId: String
    ): Single<HomePilotToken> {
        // The new token is stored for this account and HomePilot before it is emitted. If storing
        // throws, the Single errors and the token is not returned.
        return wrcApi.createDeviceAccessToken(homepilotUid)
            .map { deviceAuthToken ->
                HomePilotToken(deviceAuthToken.accessToken, deviceAuthToken.tokenExpiry)
            }.flatMap { token ->
                Single.fromCallable {
                    homePilotDao.updateHomePilotAuthToken(
                        token.deviceToken,
                        token.deviceTokenExpiry,
                        accountId,
                        homepilotUid
                    )

                    token
                }
            }
    }

    private fun doLoginResult(communicationToken: String, void: Unit) = communicationToken

    private fun firmwareUpdateStatusFrom(
        firmwareUpdateInfo: HomePilotApi.FirmwareUpdateStatusResponse,
        version: HomePilotApi.FirmwareVersionResponse

    ) = firmwareUpdateInfo
}
