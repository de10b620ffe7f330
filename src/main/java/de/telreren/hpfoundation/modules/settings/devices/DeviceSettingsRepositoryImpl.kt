/*
 * Routes device settings requests by device type to a blinds DAO or a camera DAO. Each read and
 * write is scoped to the accountId and homePilotUid of currentSetupInfo, which comes from the
 * CurrentSetupAwareRepository base, while deletes take those two ids from the caller. Types other
 * than blinds and cameras never reach a DAO. Each method has its own fallback for them, ranging
 * from an empty list or null to an error or a silent no-op.
 */
package de.telreren.hpfoundation.modules.settings.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.telreren.core.common.extensions.logv
import de.telreren.core.model.devices.DeviceType
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.settings.devices.BlindsSettingsDao
import de.telreren.hpfoundation.modules.persistence.settings.devices.CameraSettingsDao
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance. The DAOs below are created lazily, so appFoundation's database provider is
 * first queried when a settings method runs, not at injection.
 */
@Singleton
class DeviceSettingsRepositoryImpl @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    appFoundation: AppFoundation
) :
    CurrentSetupAwareRepository(
        currentSetupRepository = currentSetupRepository,
    ),
    DeviceSettingsRepository {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still obtain a single DAO
     * instance.
     */
    private val blindsSettingsDao: de.telreren.hpfoundation.modules.persistence.settings.devices.BlindsSettingsDao by lazy { appFoundation.databaseDaoProvider.blindsSettingsDao() }
    private val cameraSettingsDao: CameraSettingsDao by lazy { appFoundation.databaseDaoProvider.cameraSettingsDao() }

    /**
     * The current setup's ids are read once, when this is called, so the returned stream stays
     * bound to that setup even if it changes later.
     */
    override fun getDeviceSettingsById(deviceIds: List<Int>, deviceType: Int): Flowable<out List<DeviceSettings>> {

        return when (deviceType) {
            DeviceType.BLINDS -> blindsSettingsDao.getDistinctBlindsSettingsByIdsFlowable(
                deviceIds,
                currentSetupInfo.accountId,
                currentSetupInfo.homePilotUid
            )

            DeviceType.CAMERAS -> cameraSettingsDao.getDistinctCameraSettingsByIdsFlowable(
                deviceIds,
                currentSetupInfo.accountId,
                currentSetupInfo.homePilotUid
            )

            // unsupported device types yield an empty list
            else -> Flowable.just(emptyList())
        }
    }

    override fun getDeviceSettings(deviceId: Int, deviceType: Int): LiveData<out DeviceSettings?> {
        return when (deviceType) {
            DeviceType.BLINDS -> blindsSettingsDao.getDistinctBlindsSettings(
                deviceId,
                currentSetupInfo.accountId,
                currentSetupInfo.homePilotUid
            )

            DeviceType.CAMERAS -> cameraSettingsDao.getDistinctCameraSettings(
                deviceId,
                currentSetupInfo.accountId,
                currentSetupInfo.homePilotUid
            )

            else -> {
                logv(
                    "getDeviceSettings called for unsupported deviceType, returning empty liveData"
                )
                // No value is ever set on this LiveData, so observers of an unsupported type
                // receive nothing, not even null.
                MutableLiveData<DeviceSettings?>()
            }
        }
    }

    /**
     * Returns the value directly instead of a stream. Any type other than blinds or cameras yields
     * null without touching a DAO.
     */
    override fun getDeviceSettingsRaw(deviceId: Int, deviceType: Int): DeviceSettings? {
        return when (deviceType) {
            DeviceType.BLINDS -> blindsSettingsDao.getBlindsSettingsRaw(
                deviceId,
                currentSetupInfo.accountId,
                currentSetupInfo.homePilotUid
            )

            DeviceType.CAMERAS -> cameraSettingsDao.getCameraSettingsRaw(
                deviceId,
                currentSetupInfo.accountId,
                currentSetupInfo.homePilotUid
            )

            else -> null
        }
    }

    /**
     * Unlike the other readers, an unsupported type ends in onError with
     * NoDeviceSettingsDefinedError. Subscribers therefore need an error handler rather than
     * expecting an empty completion.
     */
    override fun getDeviceSettingsMaybe(deviceId: Int, deviceType: Int): Maybe<out DeviceSettings> =
        when (deviceType) {
            DeviceType.BLINDS ->
                blindsSettingsDao.getBlindsSettingsMaybe(
                    deviceId,
                    currentSetupInfo.accountId,
                    currentSetupInfo.homePilotUid
                )

            DeviceType.CAMERAS ->
                cameraSettingsDao.getCameraSettingsMaybe(
                    deviceId,
                    currentSetupInfo.accountId,
                    currentSetupInfo.homePilotUid
                )

            else -> Maybe.error(
                NoDeviceSettingsDefinedError(
                    deviceType = deviceType
                )
            )
        }


    /**
     * Chooses the DAO by the runtime class of deviceSettings, not by a deviceType, and stores
     * deviceId as actuatorId. Any other DeviceSettings implementation is dropped without error.
     */
    override fun setDeviceSettings(deviceId: Int, deviceSettings: DeviceSettings) {
        when (deviceSettings) {
            is BlindsSettings -> {
                // The spread passes one entity, scoped to the current setup, as the vararg
                // argument.
                blindsSettingsDao.insertReplace(
                    *arrayOf(
                        BlindsSettingsDao.BlindsSettingsEntity(
                            blindsSettings = deviceSettings,
                            accountId = currentSetupInfo.accountId,
                            homePilotUid = currentSetupInfo.homePilotUid,
                            actuatorId = deviceId
                        )
                    )
                )
            }

            is CameraSettings -> {
                cameraSettingsDao.insertReplace(
                    *arrayOf(
                        CameraSettingsDao.CameraSettingsEntity(
                            cameraSettings = deviceSettings,
                            accountId = currentSetupInfo.accountId,
                            homePilotUid = currentSetupInfo.homePilotUid,
                            actuatorId = deviceId
                        )
                    )
                )
            }
        }
    }

    /**
     * Uses the accountId and homePilotUid given by the caller rather than currentSetupInfo, so
     * settings of a setup other than the current one can be removed. Unknown types do nothing.
     */
    override fun deleteDeviceSettings(
        deviceId: Int,
        deviceType: Int,
        accountId: String,
        homePilotUid: String
    ) {
        when (deviceType) {
            DeviceType.BLINDS -> {
                blindsSettingsDao.deleteBlindSettings(
                    accountId = accountId,
                    homePilotUid = homePilotUid,
                    actuatorId = deviceId
                )
            }

            DeviceType.CAMERAS -> {
                cameraSettingsDao.deleteCameraSettings(
                    accountId = accountId,
                    homePilotUid = homePilotUid,
                    actuatorId = deviceId
                )
            }
        }
    }

    /**
     * Nothing is deleted until the Single is subscribed. Blinds go first, and if that delete
     * throws, the camera delete is skipped and the Single fails.
     */
    override fun deleteAllDeviceSettings(accountId: String, homePilotUid: String): Single<Unit> {
        return Single.fromCallable {
            blindsSettingsDao.deleteAllBlindSettings(
                accountId = accountId,
                homePilotUid = homePilotUid
            )
            cameraSettingsDao.deleteAllCameraSettings(
                accountId = accountId,
                homePilotUid = homePilotUid
            )
        }
    }
}
