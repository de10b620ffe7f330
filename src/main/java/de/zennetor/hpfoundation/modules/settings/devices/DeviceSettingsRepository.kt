package de.zennetor.hpfoundation.modules.settings.devices

import androidx.lifecycle.LiveData
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface DeviceSettingsRepository {

    /**
     * Returns a flowable reacting to any changes in settings according to the given ids and deviceTypeIds
     */
    fun getDeviceSettingsById(deviceIds: List<Int>, deviceType: Int): Flowable<out List<DeviceSettings>>

    /**
     * Get settings for device
     */
    fun getDeviceSettings(deviceId: Int, deviceType: Int): LiveData<out DeviceSettings>

    /**
     * Returns the settings for the requested device.
     * The return-object must be null-checked!
     * ONLY USE IN THREAD-BACKGROUND SCENARIOS!
     */
    fun getDeviceSettingsRaw(deviceId: Int, deviceType: Int): DeviceSettings?

    /**
     * Returns the settings for the requested device as Maybe
     */
    fun getDeviceSettingsMaybe(deviceId: Int, deviceType: Int): Maybe<out DeviceSettings>

    /**
     * The target table is chosen from the settings' runtime class, not a deviceType, and the write
     * goes to the current setup.
     */
    fun setDeviceSettings(deviceId: Int, deviceSettings: DeviceSettings)

    /**
     * Account and uid are passed in, so settings of a setup other than the current one can be
     * removed.
     */
    fun deleteDeviceSettings(deviceId: Int, deviceType: Int, accountId: String, homePilotUid: String)

    /**
     * Removes blinds and camera settings for that account and HomePilot.
     */
    fun deleteAllDeviceSettings(accountId: String, homePilotUid: String): Single<Unit>

}
