/*
 * Declares the device management operations. Pairing actions, confirmations, unpairing and
 * replacement come back as Flowable streams, the paired-device count as a one-shot Single, and new
 * devices as a LiveData list alongside calls to start and stop polling. Most methods take the
 * RetrofitApiWrapper to use as an argument rather than holding one.
 */
package de.zennetor.hpfoundation.modules.devices.management

import androidx.lifecycle.LiveData
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.DefaultPairingResponse
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.PairedDevicesCount
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.PairingDevice
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.SendPairingActionsResponse
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Flowable
import io.reactivex.Single

interface DeviceManagementRepository {

    fun sendPairingAction(requestType: ActionRequestType, apiWrapper: RetrofitApiWrapper): Flowable<SendPairingActionsResponse>

    fun sendPairingActionWithCode(requestType: ActionRequestType, deviceCode: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit>

    fun confirmPairing(deviceId: Int, apiWrapper: RetrofitApiWrapper): Flowable<DefaultPairingResponse>

    fun authenticateConfirmPairing(deviceId: Int, username: String, password: String, apiWrapper: RetrofitApiWrapper): Flowable<DefaultPairingResponse>

    fun getNewDevices(): LiveData<List<PairingDevice>>

    fun fetchPairedDevicesCount(apiWrapper: RetrofitApiWrapper): Single<PairedDevicesCount>

    fun forceUnpair(deviceId: Int, apiWrapper: RetrofitApiWrapper): Flowable<DefaultPairingResponse>

    fun replaceDevice(replacedDeviceId: Int, replacingDeviceId: Int, apiWrapper: RetrofitApiWrapper): Flowable<DefaultPairingResponse>

    /**
     * The default of 0 is declared here, and implementations inherit it, since Kotlin forbids
     * restating a default in an override.
     */
    fun startPollingNewDevices(initialDelay: Long = 0)

    fun stopPollingNewDevices()

}
