/*
 * Drives the device-pairing screen by sending start, stop, confirm and code-registration pairing
 * actions to the home pilot and mapping each outcome onto the inherited view status. Construction
 * first loads the current home pilot and refreshes its firmware and platform data, which decides
 * the preselected pairing type and moves the status from LOADING to IDLE or ERROR. Starting
 * pairing begins polling for new devices, and the polled list feeds both newDevicesLiveData and
 * the per-device status from getPairingStatusForDevice. The Rx calls report back on the Android
 * main thread, while the home pilot lookup and default-value updates run as coroutines in
 * viewModelScope.
 */
package de.zennetor.ui.devices.management

import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.plusAssign
import de.telreren.core.model.devices.PairingDevice
import de.telreren.core.usecase.device_management.SetPairedDeviceDefaultValuesUseCase
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementRepository
import de.telreren.hpfoundation.modules.devices.management.domain.model.PairActionType
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotFirmwareVersionAndPlatformUseCase
import de.telreren.hpfoundation.modules.maintenance.domain.model.PairDeviceType
import de.telreren.hpfoundation.modules.maintenance.domain.model.id
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class PairDeviceViewModel @Inject constructor(private val hpFoundation: HpFoundation,
                                              private val setPairedDeviceDefaultValuesUseCase: SetPairedDeviceDefaultValuesUseCase)
    : BaseDeviceManagementViewModel() {

    private val apiGenerator: ApiGenerator by lazy { hpFoundation.apiGenerator }
    /**
     * Holds the ids of devices whose defaults were applied successfully, so
     * updateDeviceToDefaultValues runs only once per device.
     */
    private val updatedDevicesToDefaultValues = HashSet<Int>()

    /**
     * The deviceManagementRepository getter it calls is declared further down, but it has no
     * backing field, so it already works while this initializer runs.
     */
    var newDevicesLiveData = deviceManagementRepository.getNewDevices()

    /**
     * Null means no pairing type is chosen, and startPairingDevice then passes null instead of a
     * PairDeviceType.
     */
    private var _selectedPairingTypeId = MutableStateFlow<String?>(null)
    val selectedPairingTypeId: StateFlow<String?> = _selectedPairingTypeId.asStateFlow()

    /**
     * The LOADING status is set before the account check so the screen shows loading until the
     * coroutine below sets IDLE or ERROR.
     */
    init {
        statusLiveData.value = ViewStatus.LOADING
        val accountId = currentSetupRepository.currentAccountInfo?.accountId

        if (accountId == null) {
            setViewStatus(ViewStatus.ERROR)
        } else {
            viewModelScope.launch {
                val homePilotResult = hpRepository.coGetCurrentHomePilot(accountId)
                // A failed home pilot lookup skips the firmware refresh and is passed on
                // unchanged, so both failures end in the same ERROR branch.
                val updateHomePilotResult = homePilotResult.fold(
                    onSuccess = { refreshHomePilotFirmwareVersionAndPlatformUseCase.coExecute(it) },
                    onFailure = { Result.failure(it) }
                )

                // If the refreshed home pilot reports an x3dStickVersion, LIGHT is preselected;
                // otherwise no type is selected.
                updateHomePilotResult.fold(
                    onSuccess = {
                        _selectedPairingTypeId.value = if (it.x3dStickVersion != null) PairDeviceType.LIGHT.id else null
                        setViewStatus(ViewStatus.IDLE)
                    },
                    onFailure = { setViewStatus(ViewStatus.ERROR) }
                )
            }
        }
    }

    private val deviceManagementRepository: DeviceManagementRepository
        get() = hpFoundation.repositoriesFactory.getRepo<DeviceManagementRepository>(DeviceManagementRepository::class) as DeviceManagementRepository

    private val hpRepository: HomePilotRepository
        get() = hpFoundation.homePilotRepository

    private val refreshHomePilotFirmwareVersionAndPlatformUseCase: RefreshHomePilotFirmwareVersionAndPlatformUseCase
        get() = hpFoundation.homePilotApiModule.refreshHomePilotFirmwareVersionAndPlatformUseCase

    private val currentSetupRepository: CurrentSetupRepository
        get() = hpFoundation.currentSetupRepository

    /**
     * The result is derived from the new-devices list again on every emission and is null while no
     * device has this id.
     */
    fun getPairingStatusForDevice(deviceId: Int): LiveData<PairingDevice?> {
        return newDevicesLiveData.map { it.find { device -> device.id == deviceId } }
    }

    fun selectPairingDeviceType(type: PairDeviceType) {
        _selectedPairingTypeId.value = type.id

        // Changing the type while pairing is active sends STARTPAIR again, so the home pilot
        // receives the new type.
        if (statusLiveData.value == ViewStatus.PAIRING_ACTIVE) {
            startPairingDevice()
        }
    }

    fun startPairingDevice() {
        // This subscription goes into lifetimeDisposables, while the confirm and code requests go
        // into abortableDisposables.
        lifetimeDisposables += apiGenerator.performFlowable {
            deviceManagementRepository.sendPairingAction(PairActionType.STARTPAIR, it, selectedPairingTypeId.value?.let { PairDeviceType.fromId(it) })
        }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setViewStatus(ViewStatus.BUSY) }
                .subscribe({ response ->
                    when (response.payload.errorCode) {
                        // Error code 0 means pairing started, and only then does polling for new
                        // devices begin.
                        0 -> {
                            setViewStatus(ViewStatus.PAIRING_ACTIVE)
                            deviceManagementRepository.startPollingNewDevices()
                        }
                        5007 -> setViewStatus(ViewStatus.ERROR)
                    }
                }, {
                    loge("Error while sending Pairing Action: START PAIR", it)
                    setViewStatus(ViewStatus.ERROR)
                })
    }

    fun stopPairingDevice() {
        // Polling is stopped whether the STOPPAIR request succeeds or fails, so no failure leaves
        // polling running.
        apiGenerator.performFlowable {
            deviceManagementRepository.sendPairingAction(PairActionType.STOPPAIR, it)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    deviceManagementRepository.stopPollingNewDevices()
                    setViewStatus(ViewStatus.STOPPED)
                }, {
                    loge("Error while sending Pairing Action: STOP PAIR", it)
                    deviceManagementRepository.stopPollingNewDevices()
                    setViewStatus(ViewStatus.ERROR)
                })
    }

    fun confirmPairing(deviceId: Int) {
        // Both 0 and 5007 are read from the response's errorCode, as in
        // authenticateConfirmPairing.
        abortableDisposables += apiGenerator.performFlowable {
            deviceManagementRepository.confirmPairing(deviceId, it)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setViewStatus(ViewStatus.BUSY) }
                .subscribe({
                    when (it.errorCode) {
                        0 -> setViewStatus(ViewStatus.SUCCESS)
                        5007 -> setViewStatus(ViewStatus.ERROR)
                    }
                }, {
                    loge("Error while Confirming Pairing", it)
                    setViewStatus(ViewStatus.ERROR)
                })
    }

    /**
     * Any successful response counts as SUCCESS here, because the payload is not checked for an
     * error code.
     */
    fun sendPairingActionWithCode(deviceCode: String) {
        abortableDisposables += apiGenerator.performFlowable {
            deviceManagementRepository.sendPairingActionWithCode(PairActionType.REGISTERDEV, deviceCode, it)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setViewStatus(ViewStatus.BUSY) }
                .subscribe({
                    setViewStatus(ViewStatus.SUCCESS)
                }, {
                    loge("Error while sending Pairing Action with code: $deviceCode", it)
                    setViewStatus(ViewStatus.ERROR)
                })
    }

    fun updateDeviceToDefaultValues(pairingDevice: PairingDevice) {
        // The id is added only after the use case succeeds, so a device whose update failed is not
        // marked and can be tried again.
        if (updatedDevicesToDefaultValues.contains(pairingDevice.id)) return //Action just once for every device
        viewModelScope.launch {
            val result = setPairedDeviceDefaultValuesUseCase.execute(pairingDevice)
            if (result.isSuccess) {
                updatedDevicesToDefaultValues += pairingDevice.id
            } else {
                //set viewstatus error
                stopPairingDevice()
                setViewStatus(ViewStatus.ERROR)
            }
        }
    }

    /**
     * Works like confirmPairing, but also sends the username and password with the confirmation.
     */
    fun authenticateConfirmPairing(deviceId: Int, username: String, password: String) {
        abortableDisposables += apiGenerator.performFlowable {
            deviceManagementRepository.authenticateConfirmPairing(deviceId, username, password, it)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setViewStatus(ViewStatus.BUSY) }
                .subscribe({
                    when (it.errorCode) {
                        0 -> setViewStatus(ViewStatus.SUCCESS)
                        5007 -> setViewStatus(ViewStatus.ERROR)
                    }
                }, {
                    loge("Error while Confirming Pairing", it)
                    setViewStatus(ViewStatus.ERROR)
                })
    }
}
