/*
 * Builds Retrofit service proxies for the V4 endpoint set from the base class's retrofit and hands
 * them out by interface class. invalidateApis runs during construction and afterwards on demand,
 * replacing every proxy. get maps an exact interface class to its proxy.
 */
package de.zennetor.hpfoundation.modules.network.generators

import com.fasterxml.jackson.databind.ObjectMapper

import de.zennetor.hpfoundation.modules.alarms.AlarmModeApiV4
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupV4Api
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorV4Api
import de.zennetor.hpfoundation.modules.devices.cameras.CameraV4Api
import de.zennetor.hpfoundation.modules.devices.sensors.SensorV4Api
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.modules.scenes.SceneV4Api

import okhttp3.OkHttpClient

/**
 * Subclass of [RetrofitApiWrapper] for API V4.
 *
 * Handle all supported API endpoints of V4 here.
 */
internal class RetrofitApiV4Wrapper(baseUrl: String, okHttpClient: OkHttpClient, jackson: ObjectMapper): RetrofitApiWrapper(baseUrl, okHttpClient, jackson) {

    /**
     * All six fields are filled by invalidateApis; adding a V4 API needs a field here, a create
     * call there and a branch in get.
     */
    private lateinit var deviceGroupApi: DeviceGroupV4Api
    private lateinit var cameraApi: CameraV4Api
    private lateinit var actuatorApi: ActuatorV4Api
    private lateinit var sensorApi: SensorV4Api
    private lateinit var sceneApi: SceneV4Api
    private lateinit var alarmModeApi: AlarmModeApiV4

    /**
     * Identifies this wrapper as serving API version V4.
     */
    override val apiVersion = HomePilotDao.Api.V4

    init
    {
        // Runs after the base constructor, so retrofit from RetrofitApiWrapper is available and
        // every lateinit field is set before get can be called.
        invalidateApis()
    }

    /**
     * Matches by Class equality, so only the exact interface classes listed resolve. Any other
     * class, including a V5 interface, throws IllegalArgumentException. The unchecked cast holds
     * because each branch returns an instance of the class it matched.
     */
    override operator fun <T> get(service: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when (service) {
            ActuatorV4Api::class.java -> actuatorApi
            SensorV4Api::class.java -> sensorApi
            CameraV4Api::class.java -> cameraApi
            SceneV4Api::class.java -> sceneApi
            DeviceGroupV4Api::class.java -> deviceGroupApi
            AlarmModeApiV4::class.java -> alarmModeApi
            else -> throw IllegalArgumentException("Unsupported API type= $service")
        } as T
    }

    /**
     * Each call creates fresh proxies from the current retrofit and overwrites all six fields, so
     * previously returned proxies are not updated.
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
