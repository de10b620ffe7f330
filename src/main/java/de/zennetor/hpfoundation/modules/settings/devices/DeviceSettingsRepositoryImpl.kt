/*
 * Routes reads, writes and deletes of device settings to one of two database DAOs, blinds or
 * cameras. Reads and deletes choose the DAO by an integer device type, and writes choose it by the
 * settings object's runtime class. Reads and writes scope every query to the account id and
 * HomePilot uid of the inherited current setup info, which is read at each call. The delete
 * methods take the account id and HomePilot uid as arguments instead. Each read form (Flowable,
 * LiveData, nullable raw value, Maybe) handles an unsupported type in its own way, so callers must
 * pick the form whose empty case they can handle.
 */
package de.zennetor.hpfoundation.modules.settings.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.zennetor.hpcommons.extensions.logv
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.settings.devices.BlindsSettingsDao
import de.zennetor.hpfoundation.modules.persistence.settings.devices.CameraSettingsDao
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceSettingsRepositoryImpl @Inject constructor(currentSetupRepository: CurrentSetupRepository,
                                                       private val homePilotDatabase: HomePilotDatabase)
    : CurrentSetupAwareRepository(currentSetupRepository), DeviceSettingsRepository {
    /**
     * Lazy, so the database is asked for this DAO only on first use; Kotlin's default lazy is
     * synchronized, which suits a singleton.
     */
    private val blindsSettingsDao by lazy { homePilotDatabase.blindsSettingsDao() }
    private val cameraSettingsDao by lazy { homePilotDatabase.cameraSettingsDao() }

    override fun getDeviceSettingsById(deviceIds: List<Int>, deviceType: Int): Flowable<out List<DeviceSettings>> {
        // An unsupported type gets a Flowable that emits one empty list and completes, not an
        // error.
        return when (deviceType) {
            DeviceType.BLINDS -> {
                blindsSettingsDao.getDistinctBlindsSettingsByIdsFlowable(actuatorIds = deviceIds, accountId = currentSetupInfo.accountId, homePilotUid = currentSetupInfo.homePilotUid)
            }

            DeviceType.CAMERAS -> {
                cameraSettingsDao.getDistinctCameraSettingsByIdsFlowable(actuatorIds = deviceIds, accountId = currentSetupInfo.accountId, homePilotUid = currentSetupInfo.homePilotUid)
            }

            else -> Flowable.just(emptyList())
        }
    }

    /**
     * Returns settings-LiveData for the requested device.<br></br>
     * Always returns a non-nullable value
     */
    override fun getDeviceSettings(deviceId: Int, deviceType: Int): LiveData<out DeviceSettings> {
        return when (deviceType) {

            DeviceType.BLINDS -> {
                blindsSettingsDao.getDistinctBlindsSettings(deviceId,
                        accountId = currentSetupInfo.accountId,
                        homePilotUid = currentSetupInfo.homePilotUid
                )
            }

            DeviceType.CAMERAS -> {
                cameraSettingsDao.getDistinctCameraSettings(deviceId,
                        accountId = currentSetupInfo.accountId,
                        homePilotUid = currentSetupInfo.homePilotUid
                )
            }

            else -> {
                logv("getDeviceSettings called for unsupported deviceType, returning empty liveData")
                // This LiveData is never given a value, so its observers are never called.
                MutableLiveData<DeviceSettings>()
            }
        }

    }

    override fun getDeviceSettingsRaw(deviceId: Int, deviceType: Int): DeviceSettings? {
        // Unsupported types return null, so callers must null-check the result before use.
        return when (deviceType) {

            DeviceType.BLINDS -> {
                blindsSettingsDao.getBlindsSettingsRaw(deviceId,
                        accountId = currentSetupInfo.accountId,
                        homePilotUid = currentSetupInfo.homePilotUid
                )
            }

            DeviceType.CAMERAS -> {
                cameraSettingsDao.getCameraSettingsRaw(deviceId,
                        accountId = currentSetupInfo.accountId,
                        homePilotUid = currentSetupInfo.homePilotUid
                )
            }

            else -> null
        }
    }

    override fun getDeviceSettingsMaybe(deviceId: Int, deviceType: Int): Maybe<out DeviceSettings> {
        // Unlike the other reads, an unsupported type fails here: the Maybe signals
        // NoDeviceSettingsDefinedError carrying that type rather than completing empty.
        return when (deviceType) {

            DeviceType.BLINDS -> {
                blindsSettingsDao.getBlindsSettingsMaybe(deviceId,
                        accountId = currentSetupInfo.accountId,
                        homePilotUid = currentSetupInfo.homePilotUid
                )
            }

            DeviceType.CAMERAS -> {
                cameraSettingsDao.getCameraSettingsMaybe(deviceId,
                        accountId = currentSetupInfo.accountId,
                        homePilotUid = currentSetupInfo.homePilotUid
                )
            }

            else -> Maybe.error(NoDeviceSettingsDefinedError(deviceType))
        }
    }

    override fun setDeviceSettings(deviceId: Int, deviceSettings: DeviceSettings) {
        // Dispatch is by runtime class, not by a type number; any other DeviceSettings
        // implementation matches neither branch, and nothing is written.
        when (deviceSettings) {

            is BlindsSettings -> {
                // The entity pairs the settings with the current setup's account id and HomePilot
                // uid, and stores the device id as actuatorId.
                blindsSettingsDao.insertReplace(BlindsSettingsDao.BlindsSettingsEntity(
                        blindsSettings = deviceSettings,
                        accountId = currentSetupInfo.accountId,
                        homePilotUid = currentSetupInfo.homePilotUid,
                        actuatorId = deviceId
                ))
            }

            is CameraSettings -> {
                cameraSettingsDao.insertReplace(CameraSettingsDao.CameraSettingsEntity(
                        cameraSettings = deviceSettings,
                        accountId = currentSetupInfo.accountId,
                        homePilotUid = currentSetupInfo.homePilotUid,
                        actuatorId = deviceId
                ))
            }
        }
    }

    /**
     * Uses the passed account id and HomePilot uid rather than the current setup, so it can remove
     * settings of another setup; unsupported types do nothing.
     */
    override fun deleteDeviceSettings(deviceId: Int, deviceType: Int, accountId: String, homePilotUid: String) {
        when (deviceType) {

            DeviceType.BLINDS -> {
                blindsSettingsDao.deleteBlindSettings(
                        accountId = accountId,
                        homePilotUid = homePilotUid,
                        actuatorId = deviceId)
            }

            DeviceType.CAMERAS -> {
                cameraSettingsDao.deleteCameraSettings(
                        accountId = accountId,
                        homePilotUid = homePilotUid,
                        actuatorId = deviceId)
            }
        }
    }

    /**
     * fromCallable defers both deletes until subscription and runs them on the subscribing thread.
     * Blinds go first; if that call throws, the camera delete is skipped and the Single errors.
     */
    override fun deleteAllDeviceSettings(accountId: String, homePilotUid: String): Single<Unit> = Single.fromCallable {
        blindsSettingsDao.deleteAllBlindSettings(accountId = accountId, homePilotUid = homePilotUid)
        cameraSettingsDao.deleteAllCameraSettings(accountId = accountId, homePilotUid = homePilotUid)
    }
}
