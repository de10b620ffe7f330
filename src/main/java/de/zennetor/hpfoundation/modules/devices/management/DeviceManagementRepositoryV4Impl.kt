/*
 * Implements the device management interface for API v4 by refusing every operation with an
 * UnsupportedApiVersionException. The seven methods that return a Flowable or Single hand back an
 * error stream, so the failure reaches the subscriber's onError only once it subscribes. The three
 * methods with no stream to carry an error, getNewDevices and the two polling calls, throw at
 * once, so callers must guard those direct calls. It is an injected singleton whose only
 * dependency is passed on to CurrentSetupAwareRepository.
 */
package de.zennetor.hpfoundation.modules.devices.management

import androidx.lifecycle.LiveData
import de.zennetor.hpfoundation.common.UnsupportedApiVersionException
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.DefaultPairingResponse
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.PairedDevicesCount
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.PairingDevice
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.SendPairingActionsResponse
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceManagementRepositoryV4Impl
@Inject constructor(
    currentSetupRepository: CurrentSetupRepository
) : CurrentSetupAwareRepository(currentSetupRepository),
    DeviceManagementRepository {

    // Builds a new exception on each call, so its stack trace points at the method that failed.
    private fun getError() =
        UnsupportedApiVersionException("Repository from API v4 doesn't support Device Management features!")

    override fun sendPairingAction(
        requestType: ActionRequestType,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<SendPairingActionsResponse> {
        // Flowable.error emits only the error, on each subscription; a subscriber without an
        // onError handler sends it to RxJavaPlugins.onError.
        return Flowable.error(getError())
    }

    override fun sendPairingActionWithCode(
        requestType: ActionRequestType,
        deviceCode: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        return Flowable.error(getError())
    }

    override fun confirmPairing(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<DefaultPairingResponse> {
        return Flowable.error(getError())
    }

    override fun authenticateConfirmPairing(
        deviceId: Int,
        username: String,
        password: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<DefaultPairingResponse> {
        return Flowable.error(getError())
    }

    override fun getNewDevices(): LiveData<List<PairingDevice>> {
        // Thrown synchronously because a LiveData return has no error channel.
        throw getError()
    }

    override fun fetchPairedDevicesCount(apiWrapper: RetrofitApiWrapper): Single<PairedDevicesCount> {
        return Single.error(getError())
    }

    override fun forceUnpair(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<DefaultPairingResponse> {
        return Flowable.error(getError())
    }

    override fun replaceDevice(
        replacedDeviceId: Int,
        replacingDeviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<DefaultPairingResponse> {
        return Flowable.error(getError())
    }

    override fun startPollingNewDevices(initialDelay: Long) {
        throw getError()
    }

    override fun stopPollingNewDevices() {
        throw getError()
    }

}
