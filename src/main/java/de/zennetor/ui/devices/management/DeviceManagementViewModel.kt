/*
 * Drives device pairing, unpairing, replacement and force-unpairing by sending requests through
 * DeviceManagementRepository inside the API generator's retry wrapper, observing each result on
 * the main thread and turning it into a ViewStatus on statusLiveData. Most calls publish BUSY when
 * subscribed and then a final or "active" status depending on the response. Starting pairing asks
 * the repository to poll for new devices, which getPairingStatusForDevice reads through
 * newDevicesLiveData. Starting unpairing launches a five-second poll of current devices, held in
 * pollDisposable and written to currentDevicesLiveData, which the stop calls dispose and clear.
 * After pairing, updateDeviceToDefaultValues writes default names, icon and threshold labels once
 * per device id.
 */
package de.zennetor.ui.devices.management

import androidx.lifecycle.map
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.zennetor.R
import de.zennetor.base.BaseViewModel
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.plusAssign
import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpfoundation.HpFoundation
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceCapabilityUpdate
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationRepository
import de.zennetor.hpfoundation.modules.devices.configuration.DomainType
import de.zennetor.hpfoundation.modules.devices.configuration.StringValue
import de.zennetor.hpfoundation.modules.devices.management.ActionRequestType
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementRepository

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.HashSet
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Built by the injector with a single HpFoundation, from which the refresh repository, the API
 * generator and both repositories below are all obtained.
 */
class DeviceManagementViewModel
@Inject
constructor(
    private val hpFoundation: HpFoundation
) : BaseViewModel() {

    // Lazily resolved on first use and then cached for the ViewModel's lifetime, unlike the two
    // repository getters below, which query the factory on every access.
    private val refreshRepository by lazy { hpFoundation.refreshRepository }
    private val apiGenerator by lazy { hpFoundation.apiGenerator }
    // Starts as an already-disposed Disposable, so dispose() in the start and stop fetch methods
    // can run before any poll exists without a null check.
    private var pollDisposable: Disposable = Disposables.disposed()

    // States published on statusLiveData. SUCCESS and ERROR are transient and are replaced by IDLE
    // inside setViewStatus, while the *_ACTIVE, BUSY and STOPPED states stay until the next call
    // publishes something else.
    sealed class ViewStatus {
        object IDLE : ViewStatus()
        object STOPPED : ViewStatus()
        object BUSY : ViewStatus()
        object ERROR : ViewStatus()
        object SUCCESS : ViewStatus()
        object PAIRING_ACTIVE : ViewStatus()
        object UNPAIRING_ACTIVE : ViewStatus()
        object REPLACE_ACTIVE : ViewStatus()
    }

    val statusLiveData = MutableLiveData<ViewStatus>()
    // Ids of devices whose default configuration was accepted by the server. An id is added only
    // in the success callback, so a failed or still-running update does not block a later attempt
    // for the same device.
    private val updatedDevicesToDefaultValues = HashSet<Int>()

    // Custom getter, so the factory is asked on every read. The cast throws ClassCastException if
    // the factory returns some other type.
    private val deviceManagementRepository: DeviceManagementRepository
        get() = hpFoundation.repositoriesFactory.getRepo(
                DeviceManagementRepository::class
        ) as DeviceManagementRepository
    private val deviceConfigurationRepository: DeviceConfigurationRepository
        get() = hpFoundation.repositoriesFactory.getRepo(
                DeviceConfigurationRepository::class
        ) as DeviceConfigurationRepository

    // Read once at construction. getPairingStatusForDevice maps over whichever LiveData this var
    // holds at call time, so reassigning it does not redirect LiveData objects already returned.
    var newDevicesLiveData: LiveData<List<DeviceManagementApi.PairingDevice>>
            = deviceManagementRepository.getNewDevices()

    // Filled either by the periodic unpair poll or by the one-shot fetchReplacingDevices, and set
    // to an empty list by stopFetchingUnpairingDevices.
    var currentDevicesLiveData = MutableLiveData<List<ReplacingDevice>>()

    // Emits the device whose id matches, or null when none does. For example, with new devices of
    // ids 3 and 7, deviceId 7 yields device 7 and deviceId 5 yields null. The mapping runs only
    // while the result is observed.
    fun getPairingStatusForDevice(deviceId: Int): LiveData<DeviceManagementApi.PairingDevice?> = newDevicesLiveData.map { all ->
        all.firstOrNull { it.id == deviceId }
    }

    /*___________________________________________________________________________*\
       DEVICE PAIRING CALLS
    \*___________________________________________________________________________*/
    fun startPairingDevice() {
        // Publishes BUSY on subscription. Error code 5007 publishes ERROR; code 0 publishes
        // PAIRING_ACTIVE and then asks the repository to poll for new devices. Any other code
        // changes nothing, so the status stays BUSY. The subscription is kept in
        // lifetimeDisposables.
        lifetimeDisposables += apiGenerator.performFlowableWithRetry { api ->
                    deviceManagementRepository.sendPairingAction(
                            ActionRequestType.STARTPAIR,
                            api
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setViewStatus(ViewStatus.BUSY) }
                .subscribe({ response ->
                    when (response.payload.errorCode) {
                        5007 -> setViewStatus(ViewStatus.ERROR)
                        0 -> {
                            setViewStatus(ViewStatus.PAIRING_ACTIVE)
                            deviceManagementRepository.startPollingNewDevices()
                        }
                    }
                }, { error ->
                    loge(this, "Error while sending Pairing Action: START PAIR", error)
                    setViewStatus(ViewStatus.ERROR)
                })
    }

    fun stopPairingDevice() {
        // No BUSY is published here, and the returned Disposable is discarded, so nothing in this
        // class can cancel the request. New-device polling is stopped on both success and failure;
        // only the published status differs, STOPPED versus ERROR.
        apiGenerator.performFlowableWithRetry { api ->
                    deviceManagementRepository.sendPairingAction(
                            ActionRequestType.STOPPAIR,
                            api
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    deviceManagementRepository.stopPollingNewDevices()
                    setViewStatus(ViewStatus.STOPPED)
                }, { error ->
                    loge(this, "Error while sending Pairing Action: STOP PAIR", error)
                    deviceManagementRepository.stopPollingNewDevices()
                    setViewStatus(ViewStatus.ERROR)
                })
    }

    fun startUnpairingDevice() {
        // Mirrors startPairingDevice. On code 0 it publishes UNPAIRING_ACTIVE and then starts the
        // periodic current-device poll. Other codes besides 5007 leave the status at BUSY.
        lifetimeDisposables += apiGenerator.performFlowableWithRetry { api ->
            deviceManagementRepository
                    .sendPairingAction(
                            ActionRequestType.STARTUNPAIR,
                            api
                    )
        }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setViewStatus(ViewStatus.BUSY) }
                .subscribe({ response ->
                    when (response.payload.errorCode) {
                        5007 -> setViewStatus(ViewStatus.ERROR)
                        0 -> {
                            setViewStatus(ViewStatus.UNPAIRING_ACTIVE)
                            startFetchingUnpairingDevices()
                        }
                    }
                }, { error ->
                    loge(this, "Error while sending Pairing Action: START UNPAIR", error)
                    setViewStatus(ViewStatus.ERROR)
                })
    }

    fun stopUnpairingDevice() {
        // Both outcomes end the current-device poll and empty currentDevicesLiveData. Success
        // publishes STOPPED, and failure publishes ERROR through the isError flag. As with
        // stopPairingDevice, the Disposable is discarded.
        apiGenerator.performFlowableWithRetry { api ->
            deviceManagementRepository.sendPairingAction(ActionRequestType.STOPUNPAIR, api)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    stopFetchingUnpairingDevices()
                }, { error ->
                    loge(this, "Error while sending Pairing Action: STOP UNPAIR", error)
                    stopFetchingUnpairingDevices(true)
                })
    }

    fun confirmPairing(deviceId: Int) {
        // Held in abortableDisposables rather than lifetimeDisposables. Unlike the pairing
        // actions, the error code is read directly from the response, not from its payload. Codes
        // other than 5007 and 0 leave the status at BUSY.
        abortableDisposables += apiGenerator.performFlowableWithRetry { api ->
            deviceManagementRepository.confirmPairing(deviceId, api)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setViewStatus(ViewStatus.BUSY) }
                .subscribe({ response ->
                    when (response.errorCode) {
                        5007 -> setViewStatus(ViewStatus.ERROR)
                        0 -> setViewStatus(ViewStatus.SUCCESS)
                    }
                }, { error ->
                    loge(this, "Error while Confirming Pairing", error)
                    setViewStatus(ViewStatus.ERROR)
                })
    }

    fun authenticateConfirmPairing(deviceId: Int, username: String, password: String) {
        // Same flow as confirmPairing, with the credentials passed straight to the repository. The
        // log message on failure includes only a fixed text, not the username or password.
        abortableDisposables += apiGenerator.performFlowableWithRetry { api ->
            deviceManagementRepository.authenticateConfirmPairing(deviceId, username, password, api)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setViewStatus(ViewStatus.BUSY) }
                .subscribe({ response ->
                    when (response.errorCode) {
                        5007 -> setViewStatus(ViewStatus.ERROR)
                        0 -> setViewStatus(ViewStatus.SUCCESS)
                    }
                }, { error ->
                    loge(this, "Error while Confirming Pairing", error)
                    setViewStatus(ViewStatus.ERROR)
                })
    }

    fun sendPairingActionWithCode(deviceCode: String) {
        // Any successful response publishes SUCCESS with no error-code check. The failure log
        // includes the device code.
        abortableDisposables += apiGenerator.performFlowableWithRetry { api ->
            deviceManagementRepository.sendPairingActionWithCode(
                    ActionRequestType.REGISTERDEV,
                    deviceCode,
                    api
            )
        }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setViewStatus(ViewStatus.BUSY) }
                .subscribe({
                    setViewStatus(ViewStatus.SUCCESS)
                }, { error ->
                    loge(this, "Error while sending Pairing Action with code: $deviceCode", error)
                    setViewStatus(ViewStatus.ERROR)
                })
    }

    fun replaceDevice(replacedDeviceId: Int, replacingDeviceId: Int) {
        // Asks the server to replace replacedDeviceId with replacingDeviceId. Any successful
        // response publishes SUCCESS, and any error publishes ERROR after logging both ids.
        abortableDisposables += apiGenerator.performFlowableWithRetry { api ->
            deviceManagementRepository.replaceDevice(replacedDeviceId, replacingDeviceId, api)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setViewStatus(ViewStatus.BUSY) }
                .subscribe({
                    setViewStatus(ViewStatus.SUCCESS)
                }, { error ->
                    loge(this,
                            "Error while sending replacing device #$replacedDeviceId by device #$replacingDeviceId",
                            error)
                    setViewStatus(ViewStatus.ERROR)
                })
    }

    fun forceUnpair(deviceId: Int) {
        // Same BUSY, SUCCESS or ERROR pattern as replaceDevice, for a single device id.
        abortableDisposables += apiGenerator.performFlowableWithRetry { api ->
            deviceManagementRepository.forceUnpair(deviceId, api)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setViewStatus(ViewStatus.BUSY) }
                .subscribe({
                    setViewStatus(ViewStatus.SUCCESS)
                }, { error ->
                    loge(this, "Error while unpairing device #$deviceId", error)
                    setViewStatus(ViewStatus.ERROR)
                })
    }

    /*___________________________________________________________________________*\
       UNPAIRING CURRENT DEVICES FETCH
    \*___________________________________________________________________________*/
    private fun stopFetchingUnpairingDevices(isError: Boolean = false) {
        // Cancels the periodic poll and blanks the device list so no stale entries remain visible.
        // isError chooses ERROR, which immediately falls back to IDLE, over STOPPED.
        pollDisposable.dispose()
        currentDevicesLiveData.value = emptyList()
        when (isError) {
            true -> setViewStatus(ViewStatus.ERROR)
            false -> setViewStatus(ViewStatus.STOPPED)
        }
    }

    /**
     * Launch periodic Current Devices fetch
     */
    private fun startFetchingUnpairingDevices() {
        // Disposing first ensures that a second start replaces the running interval instead of
        // leaving two polls writing to the same LiveData.
        pollDisposable.dispose()

        // The interval ticks at 0 s, 5 s, 10 s and so on, and each tick fetches the current
        // devices. flatMap does not cancel an earlier fetch, so a fetch slower than five seconds
        // can overlap the next one. Philips Hue lamps are dropped and the rest are converted to
        // ReplacingDevice.
        pollDisposable = ioMain(Flowable.interval(0, 5, TimeUnit.SECONDS)
                // Switch interval stream to fetching devices
                .flatMap {
                    refreshRepository.fetchCurrentDevices().toFlowable().map { devices ->
                        devices.filter { !it.isPhilipsHueLamp() } // Filter non-Philips Hue
                    }.map { it.map { device -> device.toReplacingDevice() } }
                }
        )
                .doOnSubscribe { logd(this, "Started polling for Current Devices!") }
                .subscribe({ devices ->
                    currentDevicesLiveData.value = devices
                }, { error ->
                    loge(this, "Polling for Current Devices error", error)
                    // An error ends the Rx stream, so polling has already stopped. ERROR is
                    // published, then STOPUNPAIR is sent, and its callbacks empty the list and
                    // publish STOPPED or ERROR.
                    setViewStatus(ViewStatus.ERROR)
                    stopUnpairingDevice()
                })
        // Also held in lifetimeDisposables so clearing that container ends the poll, while
        // pollDisposable lets the stop path end only the poll.
        lifetimeDisposables += pollDisposable
    }

    /*___________________________________________________________________________*\
       REPLACING CURRENT DEVICES FETCH
    \*___________________________________________________________________________*/
    /**
     * Fetch Current Devices for replacement once
     */
    fun fetchReplacingDevices() {
        // Single fetch for the replace screen. It filters with isPhilipsHueDevice, whereas the
        // unpair poll filters with isPhilipsHueLamp, and converts the rest to ReplacingDevice.
        abortableDisposables += ioMain(refreshRepository.fetchCurrentDevices()
                .map { devices ->
                    devices.filter { !it.isPhilipsHueDevice() } // Filter Philips Hue devices
                }
                .map { it.map { device -> device.toReplacingDevice() } }
        )
                .doOnSubscribe { setViewStatus(ViewStatus.BUSY) }
                .subscribe({ devices ->
                    setViewStatus(ViewStatus.REPLACE_ACTIVE)
                    // REPLACE_ACTIVE is published before the list is set, so observers of
                    // statusLiveData run before those of currentDevicesLiveData.
                    currentDevicesLiveData.value = devices
                }, { error ->
                    setViewStatus(ViewStatus.ERROR)
                    loge(this, "Fetching for Current Devices error", error)
                })
    }

    fun updateDeviceToDefaultValues(pairingDevice: DeviceManagementApi.PairingDevice, context: Context) {
        // Devices already configured successfully are skipped, which makes repeated calls for the
        // same device send nothing.
        if (pairingDevice.id in updatedDevicesToDefaultValues) {
            return
        }

        val deviceCapabilityUpdateList = mutableListOf<DeviceCapabilityUpdate>()

        // Name, description and icon are written only when both name and description still hold
        // defaults. The icon is always added in this branch, while name and description are added
        // only when their lookups return non-null.
        if (hasDefaultName(pairingDevice) && hasDefaultDescription(pairingDevice)) {
            val name = getDefaultNameOrExisting(pairingDevice, context)
            val description = getDefaultDescriptionOrExisting(pairingDevice, context)
            val defautIconName = getDeviceDefautIconName(pairingDevice)

            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                "ICONSET_LOC",
                StringValue(DomainType.ICONSET_LIST, defautIconName)))
            if (name != null) {
                deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "NAME_DEVICE_LOC",
                    StringValue(DomainType.STRING, name)))
            }
            if (description != null) {
                deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "DESCR_DEVICE_LOC",
                    StringValue(DomainType.STRING, description)))
            }
        }

        // Five localized threshold labels are read once and reused for five categories: SUN, DAWN,
        // DUSK, WIND and TEMPERATURE. Label n goes to THRESHn of each category, giving 25 updates,
        // or up to 28 with the name, description and icon entries.
        if (isEnvironmentSensor(pairingDevice)) {
            val defaultValue1Name = context.getString(
                    R.string.device_configuration_environment_device_settings_details_default_threshold1_name)
            val defaultValue2Name = context.getString(
                    R.string.device_configuration_environment_device_settings_details_default_threshold2_name)
            val defaultValue3Name = context.getString(
                    R.string.device_configuration_environment_device_settings_details_default_threshold3_name)
            val defaultValue4Name = context.getString(
                    R.string.device_configuration_environment_device_settings_details_default_threshold4_name)
            val defaultValue5Name = context.getString(
                    R.string.device_configuration_environment_device_settings_details_default_threshold5_name)

            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "SUN_THRESH1_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue1Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "SUN_THRESH2_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue2Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "SUN_THRESH3_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue3Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "SUN_THRESH4_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue4Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "SUN_THRESH5_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue5Name)))

            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "DAWN_THRESH1_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue1Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "DAWN_THRESH2_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue2Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "DAWN_THRESH3_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue3Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "DAWN_THRESH4_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue4Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "DAWN_THRESH5_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue5Name)))

            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "DUSK_THRESH1_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue1Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "DUSK_THRESH2_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue2Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "DUSK_THRESH3_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue3Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "DUSK_THRESH4_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue4Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "DUSK_THRESH5_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue5Name)))

            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "WIND_THRESH1_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue1Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "WIND_THRESH2_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue2Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "WIND_THRESH3_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue3Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "WIND_THRESH4_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue4Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "WIND_THRESH5_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue5Name)))

            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "TEMPERATURE_THRESH1_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue1Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "TEMPERATURE_THRESH2_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue2Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "TEMPERATURE_THRESH3_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue3Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "TEMPERATURE_THRESH4_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue4Name)))
            deviceCapabilityUpdateList.add(DeviceCapabilityUpdate(
                    "TEMPERATURE_THRESH5_ENV_NAMES_CFG",
                    StringValue(DomainType.STRING, defaultValue5Name)))
        }

        // With nothing to send, no request is made and the id is not recorded, so a later call
        // evaluates the device again.
        if (!deviceCapabilityUpdateList.isEmpty()) {
            // Sent as a Single inside the retry wrapper. The Disposable is discarded, so the
            // request cannot be cancelled from here.
            apiGenerator.performSingleWithRetry { api ->
                deviceConfigurationRepository.updateDeviceCapabilities(
                    pairingDevice.id,
                    deviceCapabilityUpdateList,
                    api
                )
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logd(this, "Device updated: $pairingDevice.")
                    // Recording the id only here keeps the at-most-once guard tied to a confirmed
                    // update.
                    updatedDevicesToDefaultValues.add(pairingDevice.id)
                }, { error ->
                    loge(this, "Error while sending Pairing Action: STOP UNPAIR", error)
                    // On failure this logs the STOP UNPAIR text and runs the stop-fetch path with
                    // isError, so the unpair poll is disposed, currentDevicesLiveData is emptied
                    // and ERROR is published.
                    stopFetchingUnpairingDevices(true)
                })
        }
    }

    // Uses setValue, so callers must be on the main thread, which the observeOn calls above
    // provide. Active observers receive both values in sequence, while an observer that becomes
    // active later sees only the latest value, which is IDLE after SUCCESS or ERROR.
    private fun setViewStatus(status: ViewStatus) {
        statusLiveData.value = status
        // Final states fall back to IDLE right after being published
        if (listOf(ViewStatus.SUCCESS, ViewStatus.ERROR).contains(status)) {
            statusLiveData.value = ViewStatus.IDLE
        }
    }
}
