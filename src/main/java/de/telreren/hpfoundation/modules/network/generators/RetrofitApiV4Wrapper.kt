/*
 * Exposes the V4 gateway service interfaces through one Retrofit wrapper: it creates a proxy for
 * each of six services up front and returns the matching one from get by exact class lookup.
 * invalidateApis rebuilds every proxy from retrofit.
 */
package de.telreren.hpfoundation.modules.network.generators

import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.hpfoundation.modules.alarms.AlarmModeApiV4
import de.telreren.hpfoundation.modules.devicegroups.data.api.DeviceGroupV4Api
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorV4Api
import de.telreren.hpfoundation.modules.devices.cameras.CameraV4Api
import de.telreren.hpfoundation.modules.devices.sensors.SensorV4Api
import de.telreren.hpfoundation.modules.scenes.SceneV4Api

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class RetrofitApiV4Wrapper(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    retrofitBuilderProvider: Provider<Retrofit.Builder>
) : RetrofitApiWrapper(
    baseUrl = baseUrl,
    okHttpClient = okHttpClient,
    retrofitBuilderProvider = retrofitBuilderProvider,
) {
    override val apiVersion = GatewayApi.V4

    private lateinit var actuatorApi: ActuatorV4Api
    private lateinit var sensorApi: SensorV4Api
    private lateinit var cameraApi: CameraV4Api
    private lateinit var sceneApi: SceneV4Api
    private lateinit var deviceGroupApi: DeviceGroupV4Api
    private lateinit var alarmModeApi: AlarmModeApiV4

    /**
     * Fills all six lateinit proxies at construction, so get never reads an unset one.
     */
    init {
        invalidateApis()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(service: Class<T>): T = when (service) {
        ActuatorV4Api::class.java -> actuatorApi
        SensorV4Api::class.java -> sensorApi
        CameraV4Api::class.java -> cameraApi
        SceneV4Api::class.java -> sceneApi
        DeviceGroupV4Api::class.java -> deviceGroupApi
        AlarmModeApiV4::class.java -> alarmModeApi
        else -> throw IllegalArgumentException("Unsupported API type= $service")
    } as T

    /**
     * Replaces all six proxies with new ones from retrofit; objects returned by earlier get calls
     * keep their old proxies.
     */
    override fun invalidateApis() {
        actuatorApi = retrofit.create(ActuatorV4Api::class.java)
        sensorApi = retrofit.create(SensorV4Api::class.java)
        cameraApi = retrofit.create(CameraV4Api::class.java)
        sceneApi = retrofit.create(SceneV4Api::class.java)
        deviceGroupApi = retrofit.create(DeviceGroupV4Api::class.java)
        alarmModeApi = retrofit.create(AlarmModeApiV4::class.java)
    }
}
