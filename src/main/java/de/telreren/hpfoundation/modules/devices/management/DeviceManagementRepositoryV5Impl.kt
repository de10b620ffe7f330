/*
 * Wraps device pairing, unpairing, confirmation, replacement and paired-count calls on
 * DeviceManagementApi, turning each reply's error code into either an emitted value or an error
 * signal. Most calls use a RetrofitApiWrapper passed in by the caller, while new-device polling
 * goes through the injected ApiGenerator. Polling fires every five seconds, drops Hue lamps, and
 * pushes each list into a LiveData that callers observe through getNewDevices.
 * startPollingNewDevices and stopPollingNewDevices share one disposable, so starting again
 * replaces the previous poll, and a poll that fails restarts itself instead of ending.
 */
package de.telreren.hpfoundation.modules.devices.management

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.devices.PairingDevice
import de.telreren.hpfoundation.modules.devices.management.domain.model.PairActionType
import de.telreren.hpfoundation.modules.devices.management.domain.model.UnpairActionType
import de.telreren.hpfoundation.modules.maintenance.domain.model.PairDeviceType
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the polling subscription and the new-devices LiveData are shared by every caller
 * that gets this repository injected.
 */
@Singleton
class DeviceManagementRepositoryV5Impl @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    private val apiGenerator: ApiGenerator
) :
    CurrentSetupAwareRepository(currentSetupRepository),
    DeviceManagementRepository {

    /**
     * Holds the latest filtered device list; stopPollingNewDevices resets it to empty. It is
     * written with setValue, which LiveData only allows on the main thread.
     */
    private var newDevicesLiveData = MutableLiveData<List<PairingDevice>>()
    /**
     * Starts out already disposed, so the first dispose() in startPollingNewDevices or
     * stopPollingNewDevices does nothing and needs no null check.
     */
    private var pollDisposable: Disposable = Disposables.disposed()

    /**
     * The action name is requestType.toString(). A payload is attached only when pairDeviceType is
     * non-null; otherwise the request carries none. Error codes 0 and 5007 both let the response
     * through, so a reply with 5007 is emitted unchanged, while 42 becomes an error carrying the
     * server's description.
     */
    override fun sendPairingAction(
        requestType: PairActionType,
        apiWrapper: RetrofitApiWrapper,
        pairDeviceType: PairDeviceType?,
    ): Flowable<DeviceManagementApi.PairUnpairActionsResponse> =
        apiWrapper.get(DeviceManagementApi::class.java).sendPairingAction(
            DeviceManagementApi.PairingRequest(
                requestType.toString(), pairDeviceType?.let { pairType ->
                    DeviceManagementApi.PairingRequestPayload(
                        pairingType = DeviceManagementApi.PairingTypePayload.fromPairType(pairType)
                    )
                })
        )
            .toFlowable()
            .flatMap {
                // error code 5007 is accepted like success
                if (it.payload.errorCode != 0 &&
                    it.payload.errorCode != 5007
                ) {
                    Flowable.error<DeviceManagementApi.PairUnpairActionsResponse>(
                        Throwable(
                            "Error while sending pairing Action #$requestType: " +
                                    it.payload.errorDescription
                        )
                    )
                } else Flowable.just(it)
            }

    /**
     * Always sends a payload containing the device code, with the pairing type left null when
     * pairDeviceType is null. The response itself is discarded and only Unit is emitted.
     */
    override fun sendPairingActionWithCode(
        requestType: PairActionType,
        deviceCode: String,
        apiWrapper: RetrofitApiWrapper,
        pairDeviceType: PairDeviceType?,
    ): Flowable<Unit> =
        apiWrapper.get(DeviceManagementApi::class.java).sendPairingAction(
            DeviceManagementApi.PairingRequest(
                requestType.toString(),
                DeviceManagementApi.PairingRequestPayload(
                    deviceCode,
                    pairingType = pairDeviceType?.let { DeviceManagementApi.PairingTypePayload.fromPairType(it) })
            )
        )
            .toFlowable()
            .flatMap {
                // Unlike sendPairingAction, only 0 counts as success here, so 5007 also ends in an
                // error.
                if (it.payload.errorCode != 0) {
                    Flowable.error<Unit>(
                        Throwable(
                            "Error while sending pairing Action #$requestType: " +
                                    it.payload.errorDescription
                        )
                    )
                } else Flowable.just(Unit)
            }

    /**
     * Uses the same sendPairingAction endpoint as pairing but sends no payload, so only the action
     * name tells the server what to do. It follows the same 0/5007 success rule.
     */
    override fun sendUnpairingAction(requestType: UnpairActionType, apiWrapper: RetrofitApiWrapper):
            Flowable<DeviceManagementApi.PairUnpairActionsResponse> =
        apiWrapper.get(DeviceManagementApi::class.java)
            .sendPairingAction(
                DeviceManagementApi.PairingRequest(requestType.toString())
            )
            .toFlowable()
            .flatMap {
                if (it.payload.errorCode != 0 &&
                    it.payload.errorCode != 5007
                ) {
                    Flowable.error<DeviceManagementApi.PairUnpairActionsResponse>(
                        Throwable(
                            "Error while sending pairing Action #$requestType: " +
                                    it.payload.errorDescription
                        )
                    )
                } else Flowable.just(it)
            }

    /**
     * Returns the same instance each time, because the field is never reassigned in this class.
     */
    override fun getNewDevices(): LiveData<List<PairingDevice>> = newDevicesLiveData

    override fun stopPollingNewDevices() {
        // Stops the interval and any request still in flight; clearing the list afterwards keeps
        // observers from showing stale devices.
        pollDisposable.dispose()
        newDevicesLiveData.value = emptyList()
    }

    /**
     * initialDelay is in seconds, because TimeUnit.SECONDS applies to both arguments:
     * startPollingNewDevices(0) polls at once and then at 5, 10, 15 seconds.
     */
    override fun startPollingNewDevices(initialDelay: Long) {
        // Disposing first keeps two intervals from writing to the same LiveData.
        pollDisposable.dispose()
        pollDisposable = Flowable.interval(initialDelay, 5, TimeUnit.SECONDS)
            .flatMap { _ ->
                apiGenerator.performFlowable { apiOG ->
                    apiOG.get(DeviceManagementApi::class.java).getNewDevices().map {
                        // Throwing inside map ends the whole interval stream, and the error
                        // reaches the onError handler below.
                        if (it.errorCode != 0) {
                            throw Throwable("Error while getting New Devices list: " + it.errorDescription)
                        }
                        it.devices
                    }.map {
                        // Hue lamps are removed before the list is published.
                        it.filter { !it.isHueLamp }
                    }.toFlowable()
                }
            }
            .ioMain()
            .doOnSubscribe {
                logd("Started polling for New Devices!")
            }
            .subscribe({
                // Each successful tick replaces the whole list rather than merging it with the
                // previous one.
                newDevicesLiveData.value = it
            }, {
                loge(
                    "Polling for New Devices error, continuing polling until explicitly stopped",
                    it
                )
                // The failed stream is already terminated, so polling restarts after 5 seconds
                // through this same method. That call reassigns pollDisposable, which means
                // stopPollingNewDevices still stops the restarted loop.
                startPollingNewDevices(5)
            })
    }

    /**
     * Here errorCode is read directly from the response, not from a payload. Codes 0 and 5007
     * succeed.
     */
    override fun confirmPairing(deviceId: Int, apiWrapper: RetrofitApiWrapper): Flowable<DeviceManagementApi.PairUnpairPayloadResponse> =
        apiWrapper.get(DeviceManagementApi::class.java).confirmPairing(deviceId)
            .toFlowable().flatMap {
                if (it.errorCode != 0 && it.errorCode != 5007) {
                    Flowable.error(Throwable("Error while confirming pairing for device #$deviceId: " + it.errorDescription))
                } else Flowable.just(it)
            }

    /**
     * The username and password go in the request body as AuthenticatePairRequest, and the same
     * 0/5007 rule applies.
     */
    override fun authenticateConfirmPairing(
        deviceId: Int,
        username: String,
        password: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<DeviceManagementApi.PairUnpairPayloadResponse> =
        apiWrapper.get(DeviceManagementApi::class.java)
            .authenticateConfirmPairing(
                deviceId,
                DeviceManagementApi.AuthenticatePairRequest(username, password)
            )
            .toFlowable().flatMap {
                if (it.errorCode != 0 && it.errorCode != 5007) {
                    Flowable.error(Throwable("Error while authenticate confirming pairing for device #$deviceId: " + it.errorDescription))
                } else Flowable.just(it)
            }

    /**
     * Follows the same 0/5007 success rule as confirmPairing.
     */
    override fun forceUnpair(deviceId: Int, apiWrapper: RetrofitApiWrapper): Flowable<DeviceManagementApi.PairUnpairPayloadResponse> =
        apiWrapper.get(DeviceManagementApi::class.java).forceUnpair(deviceId)
            .toFlowable().flatMap {
                if (it.errorCode != 0 && it.errorCode != 5007) {
                    Flowable.error(Throwable("Error while force unpairing for device #$deviceId: " + it.errorDescription))
                } else Flowable.just(it)
            }

    /**
     * Sends the fixed key "ID_DEVICE_LOC" with the replacing id as a string. For example,
     * replaceDevice(12, 34, w) posts ReplacingRequest("ID_DEVICE_LOC", "34") against device 12.
     * Only error code 0 succeeds.
     */
    override fun replaceDevice(
        replacedDeviceId: Int,
        replacingDeviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<DeviceManagementApi.PairUnpairPayloadResponse> =
        apiWrapper.get(DeviceManagementApi::class.java)
            .replaceDevice(
                replacedDeviceId, DeviceManagementApi.ReplacingRequest(
                    "ID_DEVICE_LOC", replacingDeviceId.toString()
                )
            )
            .toFlowable().flatMap {
                if (it.errorCode != 0) {
                    Flowable.error(
                        Throwable(
                            "Error while replacing Device #$replacedDeviceId" +
                                    " by Device #$replacingDeviceId: " + it.errorDescription
                        )
                    )
                } else Flowable.just(it)
            }

    /**
     * Stays a Single, unlike the other calls, and emits only payload.count. Its error message
     * includes both the code and the description.
     */
    override fun fetchPairedDevicesCount(apiWrapper: RetrofitApiWrapper) =
        apiWrapper.get(DeviceManagementApi::class.java).getPairedDevicesCount()
            .flatMap {
                if (it.errorCode != 0) {
                    Single.error(Throwable("Error code= ${it.errorCode}, errorDescription= ${it.errorDescription}"))
                } else Single.just(it.payload.count)
            }

}
