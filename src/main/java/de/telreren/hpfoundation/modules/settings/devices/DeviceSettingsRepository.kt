/*
 * Declares access to per-device settings keyed by device id and type. Reads come as LiveData,
 * Flowable or Maybe, or directly as a value, and there is one write and two deletes. Reads and the
 * write take no setup ids, while both deletes require accountId and homePilotUid.
 */
package de.telreren.hpfoundation.modules.settings.devices

import androidx.lifecycle.LiveData
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface DeviceSettingsRepository {

    fun getDeviceSettings(deviceId: Int, deviceType: Int): LiveData<out DeviceSettings?>

    fun getDeviceSettingsRaw(deviceId: Int, deviceType: Int): DeviceSettings?

    fun getDeviceSettingsById(deviceIds: List<Int>, deviceType: Int): Flowable<out List<DeviceSettings>>
    fun getDeviceSettingsMaybe(deviceId: Int, deviceType: Int): Maybe<out DeviceSettings>
    fun setDeviceSettings(deviceId: Int, deviceSettings: DeviceSettings)
    fun deleteDeviceSettings(deviceId: Int, deviceType: Int, accountId: String, homePilotUid: String)
    fun deleteAllDeviceSettings(accountId: String, homePilotUid: String): Single<Unit>
}
