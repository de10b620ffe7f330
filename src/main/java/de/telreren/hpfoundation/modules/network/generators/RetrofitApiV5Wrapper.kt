/*
 * Serves the gateway's V5 REST interfaces as Retrofit proxies, one per interface type. The
 * base-class constructor builds retrofit first, then the init block fills all fourteen lateinit
 * fields by calling invalidateApis. After that, get maps a requested Class to the matching stored
 * proxy. Callers must pass the exact interface class, and calling invalidateApis again swaps every
 * proxy for a fresh one built from retrofit.
 */
package de.telreren.hpfoundation.modules.network.generators

import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.hpfoundation.modules.alarms.AlarmModeApiV5
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.devicegroups.data.api.DeviceGroupV5Api
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorV5Api
import de.telreren.hpfoundation.modules.devices.cameras.CameraV5Api
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationV5Api
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementApi
import de.telreren.hpfoundation.modules.devices.sensors.SensorV5Api
import de.telreren.hpfoundation.modules.devices.transmitters.TransmitterV5Api
import de.telreren.hpfoundation.modules.notifications.NotificationApi
import de.telreren.hpfoundation.modules.scenes.SceneV5Api
import de.telreren.hpfoundation.modules.settings.SettingsTimeApi
import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidaysApi
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsApi

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class RetrofitApiV5Wrapper constructor(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    retrofitBuilderProvider: Provider<Retrofit.Builder>,
) : RetrofitApiWrapper(baseUrl = baseUrl, okHttpClient = okHttpClient, retrofitBuilderProvider = retrofitBuilderProvider) {

    /**
     * Fixed to GatewayApi.V5, while the 5.6 wrapper reports AT_LEAST_V5_6 instead.
     */
    override val apiVersion get() = GatewayApi.V5

    /**
     * Each field caches one proxy, so get returns the same object on every call until
     * invalidateApis replaces it. The fields are lateinit with no initializer, so the values
     * assigned from the init block below are kept.
     */
    private lateinit var actuatorApi: ActuatorV5Api
    private lateinit var sensorApi: SensorV5Api
    private lateinit var cameraApi: CameraV5Api
    private lateinit var sceneApi: SceneV5Api
    private lateinit var deviceGroupApi: DeviceGroupV5Api
    private lateinit var deviceManagementApi: DeviceManagementApi
    private lateinit var deviceConfigurationApi: DeviceConfigurationV5Api
    private lateinit var alarmModeApi: AlarmModeApiV5
    private lateinit var transmitterApi: TransmitterV5Api
    private lateinit var automationApi: AutomationV5Api
    private lateinit var settingsTimeApi: SettingsTimeApi
    private lateinit var networkSettingsApi: NetworkSettingsApi
    private lateinit var notificationApi: NotificationApi
    private lateinit var userHolidaysApi: UserHolidaysApi

    /**
     * Runs after the base-class constructor has built retrofit, so invalidateApis can already use
     * it here.
     */
    init {
        invalidateApis()
    }

    /**
     * Compares Class objects for equality, so only the listed interface itself matches. For
     * example, get(SensorV5Api::class.java) returns sensorApi, while an unlisted type such as
     * AutomationV5_6Api falls to the else branch. The unchecked cast to T holds because each
     * branch returns the proxy created for that same class.
     */
    override fun <T : Any> get(service: Class<T>): T {

        return when {
            service == ActuatorV5Api::class.java -> actuatorApi
            service == SensorV5Api::class.java -> sensorApi
            service == CameraV5Api::class.java -> cameraApi
            service == SceneV5Api::class.java -> sceneApi
            service == DeviceGroupV5Api::class.java -> deviceGroupApi
            service == DeviceManagementApi::class.java -> deviceManagementApi
            service == DeviceConfigurationV5Api::class.java -> deviceConfigurationApi
            service == AlarmModeApiV5::class.java -> alarmModeApi
            service == TransmitterV5Api::class.java -> transmitterApi
            service == AutomationV5Api::class.java -> automationApi
            service == SettingsTimeApi::class.java -> settingsTimeApi
            service == NetworkSettingsApi::class.java -> networkSettingsApi
            service == NotificationApi::class.java -> notificationApi
            service == UserHolidaysApi::class.java -> userHolidaysApi

            else -> {
                // Unknown types fail here instead of getting a proxy built on demand. Supporting a
                // new interface therefore needs a field, a branch in get and a line in
                // invalidateApis.
                throw IllegalArgumentException("Unsupported API type= $service")
            }
        } as T
    }

    /**
     * Assigns a new retrofit.create result to every field. Callers that kept an earlier result
     * from get still hold the old proxy, and only later get calls see the new ones.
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
