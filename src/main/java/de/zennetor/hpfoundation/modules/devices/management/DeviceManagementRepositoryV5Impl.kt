/*
 * Wraps the device-management REST calls in Rx streams and keeps a polled list of newly found
 * devices. Each one-shot call gets the API from the RetrofitApiWrapper passed in and turns the
 * response into a Single or Flowable. A non-success error code in the response body becomes an
 * error signal carrying the server's description. The only state is polling:
 * startPollingNewDevices owns pollDisposable and pushes results into newDevicesLiveData until
 * stopPollingNewDevices cancels it and clears the list. Since the class is a singleton, every
 * caller shares that polling state.
 */
package de.zennetor.hpfoundation.modules.devices.management

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.AuthenticatePairRequest
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.DefaultPairingResponse
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.PairedDevicesCount
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.PairedDevicesCountResponse
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.PairingDevice
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.PairingRequest
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.PairingRequestPayload
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.ReplacingRequest
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi.SendPairingActionsResponse
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceManagementRepositoryV5Impl @Inject constructor(currentSetupRepository: CurrentSetupRepository,
                                                           private val apiGenerator: ApiGenerator)
    : CurrentSetupAwareRepository(currentSetupRepository), DeviceManagementRepository {

    /**
     * Starts as an already-disposed handle, so the first dispose() in either polling method does
     * nothing; afterwards it holds the one active polling subscription.
     */
    private var pollDisposable: Disposable = Disposables.disposed()
    /**
     * Holds the latest filtered device list from polling; it has no value until the first poll
     * result arrives and is reset to an empty list on stop.
     */
    private var newDevicesLiveData = MutableLiveData<List<PairingDevice>>()

    /**
     * Exposes the mutable holder as read-only LiveData, so only the polling code in this class
     * writes to it.
     */
    override fun getNewDevices(): LiveData<List<PairingDevice>> = newDevicesLiveData

    /**
     * Only errorCode 0 yields payload.count; any other code, say 12, becomes an error whose
     * message holds both the code and the description.
     */
    override fun fetchPairedDevicesCount(apiWrapper: RetrofitApiWrapper): Single<PairedDevicesCount> = apiWrapper.get(DeviceManagementApi::class.java).getPairedDevicesCount()
            .flatMap { result: PairedDevicesCountResponse ->
                if (result.errorCode == 0)
                    Single.just(result.payload.count)
                else
                    Single.error(Throwable("Error code= " + result.errorCode + ", errorDescription= " + result.errorDescription))
            }

    /**
     * requestType.toString() is the action name sent to the server. Codes 0 and 5007 both pass the
     * whole response on, so callers can inspect its payload; every other code becomes an error
     * that names the action.
     */
    override fun sendPairingAction(requestType: ActionRequestType, apiWrapper: RetrofitApiWrapper): Flowable<SendPairingActionsResponse> = apiWrapper.get(DeviceManagementApi::class.java).sendPairingAction(PairingRequest(requestType.toString()))
            .toFlowable()
            .flatMap<SendPairingActionsResponse> { it ->
                if (it.payload.errorCode == 0 || it.payload.errorCode == 5007)
                    return@flatMap Flowable.just(it)
                else
                    return@flatMap Flowable.error<SendPairingActionsResponse>(Throwable("Error while sending pairing Action #" + requestType + ": " + it.payload.errorDescription))
            }

    /**
     * Unlike sendPairingAction, only code 0 counts as success here, and the response is reduced to
     * Unit, so callers learn only whether it worked.
     */
    override fun sendPairingActionWithCode(requestType: ActionRequestType, deviceCode: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit> = apiWrapper.get(DeviceManagementApi::class.java).sendPairingAction(PairingRequest(
            requestType.toString(),
            PairingRequestPayload(deviceCode)))
            .toFlowable()
            .flatMap {
                when (it.payload.errorCode) {
                    0 -> Flowable.just(Unit)
                    else -> Flowable.error<Unit>(Throwable("Error while sending pairing Action #" + requestType + ": " + it.payload.errorDescription))
                }
            }


    /**
     * Cancels polling, then publishes an empty list so observers drop the devices from the last
     * poll; assigning value directly means this must run on the main thread, as LiveData requires.
     */
    override fun stopPollingNewDevices() {
        pollDisposable.dispose()
        newDevicesLiveData.value = emptyList()
    }

    /**
     * Disposing first keeps at most one poller alive through this field, so calling this again
     * restarts the timer rather than adding a second stream.
     */
    override fun startPollingNewDevices(initialDelay: Long) {
        pollDisposable.dispose()
        // Ticks first after initialDelay seconds, then every 5 seconds; with initialDelay 0 the
        // ticks fall at 0, 5, 10 s, and each tick sends one request.
        pollDisposable = Flowable.interval(initialDelay, 5, TimeUnit.SECONDS)
            .flatMap {
                // Each tick's request goes through performFlowableWithRetry and is merged by
                // flatMap, so a slow response does not hold back the next tick. The result drops
                // every device whose isHueLamp is true before it reaches the LiveData.
                apiGenerator.performFlowableWithRetry { wrapper ->
                    wrapper
                        .get(DeviceManagementApi::class.java)
                        .getNewDevices()
                        .map {
                            // Throwing inside map turns a non-zero code into an error for this
                            // request, and that error reaches the outer polling stream.
                            if (it.errorCode == 0) {
                                it.devices
                            } else {
                                throw Throwable("Error while getting New Devices list: ${it.errorDescription}")
                            }
                        }
                        .map { it ->
                            ArrayList<PairingDevice>().also { list ->
                                it.forEach { device -> if (!device.isHueLamp) list.add(device) }
                            }
                        }
                        .toFlowable()
                }
            }
            .ioMain()
            .doOnSubscribe { logd("Started polling for New Devices!") }
            .subscribe(
                { newDevicesLiveData.value = it },
                {
                    // Any error ends the whole interval chain, so the handler starts a fresh one
                    // after 5 seconds; polling thus ends only through stopPollingNewDevices.
                    loge("Polling for New Devices error, continuing polling until explicitly stopped", it)
                    startPollingNewDevices(5)
                }
            )
    }

    /**
     * Codes 0 and 5007 both pass the response on; any other code becomes an error naming the
     * device id.
     */
    override fun confirmPairing(deviceId: Int, apiWrapper: RetrofitApiWrapper): Flowable<DefaultPairingResponse> {
        return apiWrapper.get(DeviceManagementApi::class.java).confirmPairing(deviceId).toFlowable().flatMap {
            if (it.errorCode == 0 || it.errorCode == 5007) {
                return@flatMap Flowable.just(it)
            } else {
                return@flatMap Flowable.error<DefaultPairingResponse>(Throwable("Error while confirming pairing for device #" + deviceId + ": " + it.errorDescription))
            }
        }
    }

    /**
     * Same success rule as confirmPairing, but the username and password go in the request body.
     */
    override fun authenticateConfirmPairing(deviceId: Int, username: String, password: String,
                                            apiWrapper: RetrofitApiWrapper): Flowable<DefaultPairingResponse> {
        return apiWrapper.get(
            DeviceManagementApi::class.java).authenticateConfirmPairing(
            deviceId, AuthenticatePairRequest(username, password)).toFlowable().flatMap {
            if (it.errorCode == 0 || it.errorCode == 5007) {
                return@flatMap Flowable.just(it)
            } else {
                return@flatMap Flowable.error<DefaultPairingResponse>(Throwable("Error while authenticate confirming pairing for device #" + deviceId + ": " + it.errorDescription))
            }
        }
    }

    /**
     * Same rule as confirmPairing: 0 and 5007 succeed, and other codes fail with the device id in
     * the message.
     */
    override fun forceUnpair(deviceId: Int, apiWrapper: RetrofitApiWrapper): Flowable<DefaultPairingResponse> {
        return apiWrapper.get(DeviceManagementApi::class.java).forceUnpair(deviceId).toFlowable().flatMap {
            if (it.errorCode == 0 || it.errorCode == 5007) {
                return@flatMap Flowable.just(it)
            } else {
                return@flatMap Flowable.error<DefaultPairingResponse>(Throwable("Error while force unpairing for device #" + deviceId + ": " + it.errorDescription))
            }
        }
    }

    /**
     * Only code 0 succeeds here, unlike confirm and unpair, which also accept 5007. The replacing
     * device id is sent as a string together with the fixed key "ID_DEVICE_LOC".
     */
    override fun replaceDevice(replacedDeviceId: Int, replacingDeviceId: Int,
                               apiWrapper: RetrofitApiWrapper): Flowable<DefaultPairingResponse> {
        return apiWrapper.get(
            DeviceManagementApi::class.java).replaceDevice(replacedDeviceId, ReplacingRequest(
            "ID_DEVICE_LOC", replacingDeviceId.toString())).toFlowable().flatMap {
            if (it.errorCode == 0) {
                return@flatMap Flowable.just(it)
            } else {
                return@flatMap Flowable.error<DefaultPairingResponse>(Throwable("Error while replacing Device #" + replacedDeviceId + " by Device #" + replacingDeviceId + ": " + it.errorDescription))
            }
        }
    }
}
