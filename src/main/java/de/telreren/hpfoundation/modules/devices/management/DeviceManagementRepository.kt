package de.telreren.hpfoundation.modules.devices.management

import androidx.lifecycle.LiveData

import de.telreren.core.model.devices.PairingDevice
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementApi.PairUnpairActionsResponse
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementApi.PairUnpairPayloadResponse
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementApi.PairedDevicesCount
import de.telreren.hpfoundation.modules.devices.management.domain.model.PairActionType
import de.telreren.hpfoundation.modules.devices.management.domain.model.UnpairActionType
import de.telreren.hpfoundation.modules.maintenance.domain.model.PairDeviceType
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Communicates with DeviceManagementApi to perform pairing requests for
 * different API version selected via 'currentSetupRepository'.
 */

interface DeviceManagementRepository {

    /**
     * Creates single communication action (one-shot).
     *
     *  * @return all actions available
     */
    fun sendPairingAction(requestType: PairActionType, apiWrapper: RetrofitApiWrapper, pairDeviceType: PairDeviceType ?= null): Flowable<PairUnpairActionsResponse>

    /**
     * Creates single communication action (one-shot).
     *
     *  @return list of available actions
     */
    fun sendUnpairingAction(requestType: UnpairActionType, apiWrapper: RetrofitApiWrapper): Flowable<PairUnpairActionsResponse>

    /**
     * Should be used for pairing only. It handles the full pairing with device
     * using just deviceCode provided.
     */
    fun sendPairingActionWithCode(requestType: PairActionType, deviceCode: String, apiWrapper: RetrofitApiWrapper, pairDeviceType: PairDeviceType? = null): Flowable<Unit>

    /**
     * Confirms pairing of the given device.
     */
    fun confirmPairing(deviceId: Int, apiWrapper: RetrofitApiWrapper): Flowable<PairUnpairPayloadResponse>

    /**
     * Confirms pairing of the given device using the provided username and password.
     */
    fun authenticateConfirmPairing(deviceId: Int, username: String, password: String, apiWrapper: RetrofitApiWrapper): Flowable<PairUnpairPayloadResponse>

    /**
     * Starts polling of devices which are not paired with any user device
     */
    fun startPollingNewDevices(initialDelay: Long = 0L)

    /**
     * Stops polling of devices which are not paired with any user device
     */
    fun stopPollingNewDevices()

    /**
     * Returns devices which are not paired with any user device.
     */
    fun getNewDevices(): LiveData<List<PairingDevice>>

    /**
     * Returns the paired-device count as a Single, so, unlike the Flowable-returning calls here, a
     * subscriber receives exactly one value or one error.
     */
    fun fetchPairedDevicesCount(apiWrapper: RetrofitApiWrapper): Single<PairedDevicesCount>

    /**
     * Unpairs the device with the given id. The result has the same payload response type as
     * confirmPairing and replaceDevice, so callers can handle all three the same way.
     */
    fun forceUnpair(deviceId: Int, apiWrapper: RetrofitApiWrapper): Flowable<PairUnpairPayloadResponse>

    /**
     * Replaces device identified by <code>replacedDeviceId</code> with another one
     * identified by <code>replacingDeviceId</code>.
     */
    fun replaceDevice(replacedDeviceId: Int, replacingDeviceId: Int, apiWrapper: RetrofitApiWrapper): Flowable<PairUnpairPayloadResponse>
}
