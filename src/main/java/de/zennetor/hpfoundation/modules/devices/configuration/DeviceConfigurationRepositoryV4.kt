/*
 * Implements the device configuration repository for API v4 by refusing every operation. Each of
 * the eight overrides returns a Single that fails at once with an UnsupportedApiVersionException.
 * None of them makes a network call or reads its deviceId, capability or apiWrapper arguments, and
 * getGlobalConfiguration fails in the same way.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import de.zennetor.hpfoundation.common.UnsupportedApiVersionException
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceConfigurationRepositoryV4 @Inject constructor() : DeviceConfigurationRepository {
    override fun fetchDeviceCapabilities(deviceId: Int, apiWrapper: RetrofitApiWrapper): Single<DeviceCapabilities>
            = Single.error(error)

    override fun refreshEnvironmentSensorCapabilities(deviceId: Int, apiWrapper: RetrofitApiWrapper): Single<Unit>
            = Single.error(error)

    override fun fetchRefreshStatus(deviceId: Int, apiWrapper: RetrofitApiWrapper): Single<Int>
            = Single.error(error)

    override fun updateDeviceCapability(deviceId: Int, capabilityId: String, value: Value, apiWrapper: RetrofitApiWrapper): Single<Unit>
            = Single.error(error)

    override fun getGlobalConfiguration(): Single<ConfigScreen> = Single.error(error)

    override fun fetchEnvironmentSensorDateTime(deviceId: Int, apiWrapper: RetrofitApiWrapper): Single<List<DeviceCapability>>
            = Single.error(error)

    override fun sendCapabilityCommand(deviceId: Int, capabilityId: String, apiWrapper: RetrofitApiWrapper): Single<Unit>
            = Single.error(error)

    override fun updateDeviceCapabilities(deviceId: Int, capabilityUpdates: List<DeviceCapabilityUpdate>, apiWrapper: RetrofitApiWrapper): Single<Unit>
            = Single.error(error)

    /**
     * This is a getter, not a stored value, so each call builds a new exception whose stack trace
     * is captured where that method ran.
     */
    private val error get() = UnsupportedApiVersionException("Repository from API v4 doesn't support Device Configuration features!")
}
