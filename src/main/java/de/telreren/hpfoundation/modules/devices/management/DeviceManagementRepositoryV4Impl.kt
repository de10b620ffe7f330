/*
 * Implements the device management contract for an API v4 setup by refusing every operation
 * without reading its arguments or making a request. The methods that return Flowable or Single
 * hand back a stream that reports the exception to its subscribers. getNewDevices and the two
 * polling methods instead throw the exception as soon as they are called. A single instance is
 * injected, and its current-setup repository is passed to the base class.
 */
package de.telreren.hpfoundation.modules.devices.management

import androidx.lifecycle.LiveData

import de.telreren.core.model.devices.PairingDevice
import de.telreren.hpfoundation.common.UnsupportedApiVersionException
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementApi.PairUnpairActionsResponse
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementApi.PairUnpairPayloadResponse
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementApi.PairedDevicesCount
import de.telreren.hpfoundation.modules.devices.management.domain.model.PairActionType
import de.telreren.hpfoundation.modules.devices.management.domain.model.UnpairActionType
import de.telreren.hpfoundation.modules.maintenance.domain.model.PairDeviceType
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Device Management for API v4, where every operation fails with [UnsupportedApiVersionException].
 */

@Singleton
class DeviceManagementRepositoryV4Impl @Inject constructor(
        currentSetupRepository: CurrentSetupRepository
) : CurrentSetupAwareRepository(currentSetupRepository), DeviceManagementRepository {

    /**
     * This is a getter, so each access builds a new exception with its own stack trace.
     */
    private val error get() = UnsupportedApiVersionException("Repository from API v4 doesn't support Device Management features!")

    /**
     * Flowable.error throws nothing here. Each subscriber gets onError right away, so callers see
     * the failure only in their error handling.
     */
    override fun sendPairingAction(requestType: PairActionType, apiWrapper: RetrofitApiWrapper, pairDeviceType: PairDeviceType?) = Flowable.error<PairUnpairActionsResponse>(error)

    override fun sendUnpairingAction(requestType: UnpairActionType, apiWrapper: RetrofitApiWrapper) = Flowable.error<PairUnpairActionsResponse>(error)

    /**
     * Subscribers get onError instead of a completed Unit stream.
     */
    override fun sendPairingActionWithCode(requestType: PairActionType, deviceCode: String, apiWrapper: RetrofitApiWrapper, pairDeviceType: PairDeviceType?) = Flowable.error<Unit>(error)

    override fun confirmPairing(deviceId: Int, apiWrapper: RetrofitApiWrapper) = Flowable.error<PairUnpairPayloadResponse>(error)

    override fun authenticateConfirmPairing(deviceId: Int, username: String, password: String, apiWrapper: RetrofitApiWrapper) = Flowable.error<PairUnpairPayloadResponse>(error)

    /**
     * Unlike the stream methods, this throws when called, so the caller never receives a LiveData
     * object and must catch the exception directly.
     */
    override fun getNewDevices(): LiveData<List<PairingDevice>> = throw error

    /**
     * Single.error gives the same deferred onError for this one-shot count.
     */
    override fun fetchPairedDevicesCount(apiWrapper: RetrofitApiWrapper) = Single.error<PairedDevicesCount>(error)

    override fun forceUnpair(deviceId: Int, apiWrapper: RetrofitApiWrapper) = Flowable.error<PairUnpairPayloadResponse>(error)

    override fun replaceDevice(replacedDeviceId: Int, replacingDeviceId: Int, apiWrapper: RetrofitApiWrapper) = Flowable.error<PairUnpairPayloadResponse>(error)

    /**
     * This throws when called, and initialDelay is never read.
     */
    override fun startPollingNewDevices(initialDelay: Long) = throw error

    /**
     * Calling stop also throws, so stopping polling in cleanup code needs the same guard as
     * starting it.
     */
    override fun stopPollingNewDevices() = throw error

}
