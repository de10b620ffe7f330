/*
 * Drives the unpair and replace flows for a view, turning each repository request into a view
 * status and, for unpairing and replacing, a device list in currentDevicesLiveData. Unpairing
 * takes two requests: a start request that begins polling the current devices every five seconds
 * once it returns error code 0, and a stop request that ends the poll and empties the list.
 * Replacing first loads candidates once through fetchReplacingDevices, then sends replaceDevice
 * with the chosen pair of ids. The poll handle pollDisposable is the state shared by start, stop
 * and the poll's own error path.
 */
package de.zennetor.ui.devices.management

import androidx.lifecycle.MutableLiveData
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.plusAssign
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementRepository
import de.telreren.hpfoundation.modules.devices.management.domain.model.UnpairActionType
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UnpairReplaceDeviceViewModel @Inject constructor(
    private val hpFoundation: HpFoundation
) : BaseDeviceManagementViewModel() {

    private val refreshRepository by lazy {
        hpFoundation.refreshRepository
    }

    private val apiGenerator by lazy { hpFoundation.apiGenerator }

    /**
     * A getter rather than a stored value, so the repository is fetched from the factory and cast
     * on every access.
     */
    private val deviceManagementRepository
        get() =
            hpFoundation.repositoriesFactory.getRepo<DeviceManagementRepository>(DeviceManagementRepository::class) as DeviceManagementRepository

    var currentDevicesLiveData = MutableLiveData<List<ReplacingDevice>>()
    /**
     * Starts out already disposed, so the first dispose() in startFetchingUnpairingDevices does
     * nothing and no null check is needed.
     */
    private var pollDisposable: Disposable = Disposables.disposed()

    fun startUnpairingDevice() {
        lifetimeDisposables += apiGenerator.performFlowable {
            deviceManagementRepository.sendUnpairingAction(UnpairActionType.STARTUNPAIR, it)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                setViewStatus(ViewStatus.BUSY)
            }
            .subscribe(
                {
                    // 0 means the unpair mode was started
                    when (it.payload.errorCode) {

                        // Polling begins only here, after the reply carries code 0, and not when
                        // the request is subscribed.
                        0 -> {
                            setViewStatus(ViewStatus.UNPAIRING_ACTIVE)
                            startFetchingUnpairingDevices()
                        }

                        5007 -> {
                            setViewStatus(ViewStatus.ERROR)
                        }
                    }
                },
                {
                    loge("Error while sending Pairing Action: START UNPAIR", it)
                    setViewStatus(ViewStatus.ERROR)
                }
            )
    }

    fun stopUnpairingDevice() {
        // Both outcomes end the poll and empty the list; only the resulting status differs,
        // STOPPED on success and ERROR on failure.
        apiGenerator.performFlowable {
            deviceManagementRepository.sendUnpairingAction(UnpairActionType.STOPUNPAIR, it)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    stopFetchingUnpairingDevices()
                },
                {
                    loge("Error while sending Pairing Action: STOP UNPAIR", it)
                    stopFetchingUnpairingDevices(isError = true)
                }
            )
    }

    /**
     * Like replaceDevice, the request is kept in abortableDisposables and ends in SUCCESS or
     * ERROR; the device list is not reloaded afterwards.
     */
    fun forceUnpair(deviceId: Int) {
        abortableDisposables += apiGenerator.performFlowable {
            deviceManagementRepository.forceUnpair(deviceId, it)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                setViewStatus(ViewStatus.BUSY)
            }
            .subscribe(
                {
                    setViewStatus(ViewStatus.SUCCESS)
                },
                {
                    loge("Error while unpairing device #$deviceId", it)
                    setViewStatus(ViewStatus.ERROR)
                }
            )
    }

    /**
     * Loads the candidates once. Unlike the poll, this drops devices for which isPhilipsHueDevice
     * is true, not isPhilipsHueLamp.
     */
    fun fetchReplacingDevices() {
        abortableDisposables += refreshRepository.fetchCurrentDevices()
            .map { devices ->
                devices.filter { it.isPhilipsHueDevice().not() }
            }.map { devices ->
                devices.map { it.toReplacingDevice() }
            }
            .ioMain()
            .doOnSubscribe {
                setViewStatus(ViewStatus.BUSY)
            }
            .subscribe(
                {
                    setViewStatus(ViewStatus.REPLACE_ACTIVE)
                    currentDevicesLiveData.value = it
                },
                {
                    setViewStatus(ViewStatus.ERROR)
                    loge("Fetching for Current Devices error", it)
                }
            )
    }

    fun replaceDevice(
        replacedDeviceId: Int,
        replacingDeviceId: Int
    ) {
        abortableDisposables += apiGenerator.performFlowable {
            deviceManagementRepository.replaceDevice(replacedDeviceId, replacingDeviceId, it)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                setViewStatus(ViewStatus.BUSY)
            }
            .subscribe(
                {
                    setViewStatus(ViewStatus.SUCCESS)
                },
                {
                    loge("Error while sending replacing device #$replacedDeviceId by device #$replacingDeviceId", it)
                    setViewStatus(ViewStatus.ERROR)
                }
            )
    }

    private fun stopFetchingUnpairingDevices(isError: Boolean = false) {
        // Disposing first stops further interval ticks, so no late poll result can refill the list
        // that is cleared below.
        pollDisposable.dispose()
        currentDevicesLiveData.value = emptyList()
        if (isError) {
            setViewStatus(ViewStatus.ERROR)
        } else {
            setViewStatus(ViewStatus.STOPPED)
        }
    }

    private fun startFetchingUnpairingDevices() {
        // Ends any running poll, so repeated starts never leave two polls writing to the same
        // LiveData.
        pollDisposable.dispose()

        pollDisposable =
            Flowable.interval(0L, 5L, TimeUnit.SECONDS)
                .flatMap {
                    refreshRepository.fetchCurrentDevices().toFlowable()
                        .map { devices ->
                            devices.filter { it.isPhilipsHueLamp().not() }
                        }.map { devices ->
                            devices.map { it.toReplacingDevice() }
                        }
                }
                .ioMain()
                .doOnSubscribe {
                    logd("Started polling for Current Devices!")
                }
                .subscribe(
                    {
                        currentDevicesLiveData.value = it
                    },
                    {
                        loge("Polling for Current Devices error", it)
                        // The ERROR set here is then overwritten through stopUnpairingDevice:
                        // STOPPED once the stop request succeeds, or ERROR again if it fails.
                        setViewStatus(ViewStatus.ERROR)
                        stopUnpairingDevice()
                    }
                )
        // The poll is held both in pollDisposable, so it can be stopped on its own, and in
        // lifetimeDisposables.
        lifetimeDisposables += pollDisposable
    }
}
