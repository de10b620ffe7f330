/*
 * Turns a camera id into the LiveData a camera control screen observes: the camera's latest
 * reading joined with its stored settings, plus a flag telling whether the current account's home
 * pilot is reachable via WRC. Settings changes go back through the device settings repository
 * inside a Completable. Every repository comes from the injected HpFoundation.
 */
package de.zennetor.ui.devices.control

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData

import de.telreren.core.common.extensions.ioMain
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devices.cameras.CameraRepository
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.CameraItem
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.settings.devices.CameraSettings

import io.reactivex.Completable

import javax.inject.Inject

class CameraControlViewModel @Inject constructor(hpFoundation: HpFoundation) :
    BaseControlViewModel(hpFoundation) {
    private val homePilotRepository = hpFoundation.homePilotRepository
    private val deviceSettingsRepository = hpFoundation.deviceSettingsRepository
    /**
     * Resolved on first use, so the current setup repository is only fetched once
     * isHomePilotWrcReachable is first called.
     */
    private val currentSetupRepository : CurrentSetupRepository by lazy {  hpFoundation.currentSetupRepository }

    /**
     * A getter with no backing field, so the factory lookup runs on every access; the !! throws if
     * no CameraRepository is registered.
     */
    private val cameraRepository: CameraRepository
        get() = hpFoundation
            .repositoriesFactory
            .getRepo<CameraRepository>(CameraRepository::class)!!

    /**
     * Each new camera emission drops the previous settings source and subscribes to a fresh one. A
     * null reading yields null whatever the settings are, and absent settings fall back to
     * CameraSettings(true).
     */
    fun getCameraWithSettings(cameraId: Int): LiveData<CameraItemWithSettings?> {
        return cameraRepository.getCameraWithMovementInfo(cameraId).switchMap { cameraWithReading ->
            (
                deviceSettingsRepository.getDeviceSettings(
                    cameraId,
                    DeviceType.CAMERAS,
                )
            ).map { deviceSettings ->
                cameraWithReading?.let { reading ->
                    CameraItemWithSettings(
                        reading.toDeviceItem() as CameraItem,
                        (deviceSettings as CameraSettings?) ?: CameraSettings(true),
                    )
                }
            }
        }
    }

    fun updateCameraSettings(
        settings: CameraSettings,
        cameraId: Int,
    ) {
        // The write runs only once the Completable is subscribed; ioMain decides which schedulers
        // it uses.
        Completable.fromCallable {
            deviceSettingsRepository.setDeviceSettings(cameraId, settings)
        }.ioMain().subscribe()
    }

    /**
     * Both !! operators are evaluated when this method is called, so it throws if no account or
     * account id is set. A null pilot or any reachability type other than WRC maps to false.
     */
    fun isHomePilotWrcReachable(): LiveData<Boolean> =
        homePilotRepository.getCurrentHomePilotLiveData(currentSetupRepository.currentAccountInfo!!.accountId!!).map { pilot ->
            pilot != null && pilot.reachabilityType == HomePilotReachabilityType.WRC
        }
}
