/*
 * Talks to the device configuration endpoints of the v5 API through the DeviceConfigurationV5Api
 * interface, taken from the RetrofitApiWrapper passed in with each call. Most methods turn a
 * response whose isOK flag is false into an error in the returned Single, and the message carries
 * the server's error description. Refresh requests name a command string in
 * RefreshCapabilityRequestV5. The date-time fetch sends one refresh and then reloads the
 * capabilities, while the sensor refresh chains three refresh commands one after another. The
 * global configuration screen is built locally from DeviceConfigurationProvider's raw data and the
 * application context, without any request.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.app.Application
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationV5Api.CapabilityListUpdateRequestV5
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationV5Api.CapabilityUpdateRequestV5
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationV5Api.RefreshCapabilityRequestV5
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceConfigurationRepositoryV5 @Inject constructor(
        currentSetupRepository: CurrentSetupRepository,
        private val context: Application,
        private val configProvider: DeviceConfigurationProvider)
    : CurrentSetupAwareRepository(currentSetupRepository), DeviceConfigurationRepository {

    /**
     * Sends the date-time refresh command and, only if it succeeds, reloads the full capability
     * set. It then keeps just the entries named DATE_TIME_CFG or TIME_ZONE_CFG, so the list is
     * empty if the device reports neither. A failed refresh skips the reload and emits an error
     * with the server's code and description.
     */
    override fun fetchEnvironmentSensorDateTime(deviceId: Int, apiWrapper: RetrofitApiWrapper): Single<List<DeviceCapability>> {
        return apiWrapper.get(DeviceConfigurationV5Api::class.java)
                .refreshDeviceCapability(deviceId, RefreshCapabilityRequestV5("REQ_DATE_TIME_CMD"))
                .flatMap { refreshDateTimeResponse ->
                    if (refreshDateTimeResponse.isOK) {
                        // This reuses fetchDeviceCapabilities, so a failed reload surfaces here as
                        // that method's error.
                        fetchDeviceCapabilities(deviceId, apiWrapper)
                    } else Single.error(Throwable("Failed to refresh environment sensor date and time, " +
                            "errorCode= ${refreshDateTimeResponse.errorCode}, errorDescription= ${refreshDateTimeResponse.errorDescription}"))
                }
                .map { deviceCapabilities ->
                    return@map deviceCapabilities.capabilities.filter { it.name == "DATE_TIME_CFG" || it.name == "TIME_ZONE_CFG" }
                }
    }

    /**
     * Issues three refresh commands in a fixed order: sensor config, then sensor info, then
     * date-time. Each flatMap sends the next command only when the previous response isOK. The
     * first failure stops the chain, and its message names the stage that failed. Unit is emitted
     * only after all three succeed.
     */
    override fun refreshEnvironmentSensorCapabilities(deviceId: Int, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        val api = apiWrapper.get(DeviceConfigurationV5Api::class.java)
        return api.refreshDeviceCapability(deviceId, RefreshCapabilityRequestV5("REQ_SENS_CFG_CMD"))
                .flatMap { refreshSensorCfgResponse ->
                    if (refreshSensorCfgResponse.isOK) {
                        api.refreshDeviceCapability(deviceId, RefreshCapabilityRequestV5("REQ_SENS_INFO_CMD"))
                    } else Single.error(Throwable("Failed to refresh environment sensor settings, " +
                            "errorCode= ${refreshSensorCfgResponse.errorCode}, errorDescription= ${refreshSensorCfgResponse.errorDescription}"))
                }
                .flatMap { refreshSensorInfoResponse ->
                    if (refreshSensorInfoResponse.isOK) {
                        api.refreshDeviceCapability(deviceId, RefreshCapabilityRequestV5("REQ_DATE_TIME_CMD"))
                    } else Single.error(Throwable("Failed to refresh environment sensor readings, " +
                            "errorCode= ${refreshSensorInfoResponse.errorCode}, errorDescription= ${refreshSensorInfoResponse.errorDescription}"))
                }
                .flatMap { refreshDateTimeResponse ->
                    if (refreshDateTimeResponse.isOK) {
                        Single.just(Unit)
                    } else Single.error(Throwable("Failed to refresh environment sensor date & time, " +
                            "errorCode= ${refreshDateTimeResponse.errorCode}, errorDescription= ${refreshDateTimeResponse.errorDescription}"))
                }
    }

    /**
     * Maps the refresh-status response to its status number as-is.
     */
    override fun fetchRefreshStatus(deviceId: Int, apiWrapper: RetrofitApiWrapper): Single<Int> {
        return apiWrapper.get(DeviceConfigurationV5Api::class.java)
                .getRefreshCapabilityStatus(deviceId)
                .map { it.status }
    }

    /**
     * A not-OK response is thrown inside map, which RxJava delivers as onError. Otherwise
     * payload.device is converted with toDeviceCapabilities.
     */
    override fun fetchDeviceCapabilities(deviceId: Int, apiWrapper: RetrofitApiWrapper): Single<DeviceCapabilities> {
        return apiWrapper.get(DeviceConfigurationV5Api::class.java)
                .getDeviceCapabilities(deviceId)
                .map { response ->
                    if (!response.isOK) {
                        throw Throwable("Error while fetchDeviceCapabilities, deviceId= $deviceId, " +
                                "fetch error message= ${response.errorDescription}")
                    } else response.payload.device.toDeviceCapabilities()
                }
    }

    override fun updateDeviceCapability(deviceId: Int, capabilityId: String, value: Value, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        val api = apiWrapper.get(DeviceConfigurationV5Api::class.java)

        // value.value must be non-null: otherwise the !! throws directly in this method, before
        // any Single is returned and before any request is made.
        return api.updateDeviceCapability(deviceId, CapabilityUpdateRequestV5(capabilityId, value.value!!.toString()))
                .map { response ->
                    if (!response.isOK) {
                        throw Throwable("Error while updating device capability, deviceId= $deviceId, " +
                                "capability= $capabilityId, value= $value, update error message= ${response.errorDescription}")
                    } else Unit
                }
    }

    override fun sendCapabilityCommand(deviceId: Int, capabilityId: String, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        val api = apiWrapper.get(DeviceConfigurationV5Api::class.java)

        // A command uses the same update endpoint as updateDeviceCapability, with the value left
        // null.
        return api.updateDeviceCapability(deviceId, CapabilityUpdateRequestV5(capabilityId, null))
                .map { response ->
                    if (!response.isOK) {
                        throw Throwable("Error while updating device capability, deviceId= $deviceId, " +
                                "capability= $capabilityId, update error message= ${response.errorDescription}")
                    } else Unit
                }
    }

    override fun updateDeviceCapabilities(deviceId: Int, capabilityUpdates: List<DeviceCapabilityUpdate>, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        // Each update becomes a name/value pair. Unlike updateDeviceCapability, a null value is
        // passed through as null here instead of failing.
        val capabilityList = capabilityUpdates.map { update -> CapabilityUpdateRequestV5(update.name, update.value?.asString()) }
        val bodyV5 = CapabilityListUpdateRequestV5(capabilityList)
        val api = apiWrapper.get(DeviceConfigurationV5Api::class.java)

        // All updates go out in one request, so the whole list gets a single success or error, and
        // the error message includes the full list.
        return api.updateDeviceCapabilities(deviceId, bodyV5)
                .map { response ->
                    if (!response.isOK) {
                        throw Throwable("Error while updating device capabilities, deviceId= $deviceId, " +
                                "capability list= $capabilityList, update error message= : ${response.errorDescription}")
                    } else Unit
                }
    }

    /**
     * fromCallable delays the conversion until subscription. Any exception from toConfigScreen
     * arrives as onError instead of being thrown to the caller.
     */
    override fun getGlobalConfiguration(): Single<ConfigScreen> = Single.fromCallable {
        configProvider.mainConfigScreenRaw.toConfigScreen(context)
    }
}
