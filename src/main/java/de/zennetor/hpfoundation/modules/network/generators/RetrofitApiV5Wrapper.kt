/*
 * Builds Retrofit service proxies for the V5 endpoint set from the base class's retrofit and
 * returns them by interface class. The set adds device management, configuration, transmitter,
 * automation, time, network, notification and holiday APIs. invalidateApis runs during
 * construction and fills every proxy field. get resolves a requested interface class to its proxy
 * and rejects anything not in its list.
 */
package de.zennetor.hpfoundation.modules.network.generators

import com.fasterxml.jackson.databind.ObjectMapper

import de.zennetor.hpfoundation.modules.alarms.AlarmModeApiV5
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupV5Api
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV5Api
import de.zennetor.hpfoundation.modules.devices.cameras.CameraV5Api
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationV5Api
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementApi
import de.zennetor.hpfoundation.modules.devices.sensors.SensorV5Api
import de.zennetor.hpfoundation.modules.devices.transmitters.TransmitterV5Api
import de.zennetor.hpfoundation.modules.notifications.NotificationApi
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.modules.scenes.SceneV5Api
import de.zennetor.hpfoundation.modules.settings.SettingsTimeApi
import de.zennetor.hpfoundation.modules.settings.holidays.data.UserHolidaysApi
import de.zennetor.hpfoundation.modules.settings.network.NetworkSettingsApi

import okhttp3.OkHttpClient

/**
 * Subclass of [RetrofitApiWrapper] for API V5.
 *
 * Handle all supported API endpoints of V5 here.
 */
internal class RetrofitApiV5Wrapper(baseUrl: String, okHttpClient: OkHttpClient, jackson: ObjectMapper): RetrofitApiWrapper(baseUrl, okHttpClient, jackson) {

    /**
     * Fourteen lateinit proxies, each assigned in invalidateApis. A field missing from that method
     * would throw UninitializedPropertyAccessException when get returns it.
     */
    private lateinit var deviceGroupApi: DeviceGroupV5Api
    private lateinit var deviceManagementApi: DeviceManagementApi
    private lateinit var deviceConfigurationApi: DeviceConfigurationV5Api
    private lateinit var cameraApi: CameraV5Api
    private lateinit var actuatorApi: ActuatorV5Api
    private lateinit var sensorApi: SensorV5Api
    private lateinit var sceneApi: SceneV5Api
    private lateinit var alarmModeApi: AlarmModeApiV5
    private lateinit var transmitterApi: TransmitterV5Api
    private lateinit var automationApi: AutomationV5Api
    private lateinit var settingsTimeApi: SettingsTimeApi
    private lateinit var notificationApi: NotificationApi
    private lateinit var networkSettingsApi: NetworkSettingsApi
    private lateinit var userHolidaysApi: UserHolidaysApi

    /**
     * Identifies this wrapper as serving API version V5.
     */
    override val apiVersion = HomePilotDao.Api.V5

    /**
     * Fills every proxy field right after the base constructor has finished, so get never reads an
     * unset field.
     */
    init {
        invalidateApis()
    }

    /**
     * The when branches have unrelated types, so the expression is typed Any before the cast to T;
     * both suppressions silence the resulting warnings. Lookup is by exact Class equality, and any
     * interface not listed, such as a V4 one, throws IllegalArgumentException.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override operator fun <T> get(service: Class<T>): T = when (service) {
        ActuatorV5Api::class.java -> actuatorApi
        SensorV5Api::class.java -> sensorApi
        CameraV5Api::class.java -> cameraApi
        SceneV5Api::class.java -> sceneApi
        DeviceGroupV5Api::class.java -> deviceGroupApi
        DeviceManagementApi::class.java -> deviceManagementApi
        DeviceConfigurationV5Api::class.java -> deviceConfigurationApi
        AlarmModeApiV5::class.java -> alarmModeApi
        TransmitterV5Api::class.java -> transmitterApi
        AutomationV5Api::class.java -> automationApi
        SettingsTimeApi::class.java -> settingsTimeApi
        NetworkSettingsApi::class.java -> networkSettingsApi
        NotificationApi::class.java -> notificationApi
        UserHolidaysApi::class.java -> userHolidaysApi
        else -> throw IllegalArgumentException("Unsupported API type= $service")
    } as T

    /**
     * Recreates all fourteen proxies from the current retrofit and overwrites the fields. Callers
     * holding older proxies keep those. Any new V5 API needs a matching field, a create call here
     * and a branch in get.
     */
    override fun invalidateApis() {
        actuatorApi = retrofit.create(ActuatorV5Api::class.java)
        sensorApi = retrofit.create(SensorV5Api::class.java)
        cameraApi = retrofit.create(CameraV5Api::class.java)
        sceneApi = retrofit.create(SceneV5Api::class.java)
        deviceGroupApi = retrofit.create(DeviceGroupV5Api::class.java)
        deviceManagementApi = retrofit.create(DeviceManagementApi::class.java)
        deviceConfigurationApi = retrofit.create(DeviceConfigurationV5Api::class.java)
        alarmModeApi = retrofit.create(AlarmModeApiV5::class.java)
        transmitterApi = retrofit.create(TransmitterV5Api::class.java)
        automationApi = retrofit.create(AutomationV5Api::class.java)
        settingsTimeApi = retrofit.create(SettingsTimeApi::class.java)
        networkSettingsApi = retrofit.create(NetworkSettingsApi::class.java)
        notificationApi = retrofit.create(NotificationApi::class.java)
        userHolidaysApi = retrofit.create(UserHolidaysApi::class.java)
    }
}
