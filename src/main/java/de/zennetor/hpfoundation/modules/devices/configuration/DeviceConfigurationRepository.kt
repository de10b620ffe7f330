/*
 * Declares device configuration operations that each return an RxJava `Single`. They read the
 * global config screen, fetch capabilities, send a command, update one or several capability
 * values, read the refresh status and work with environment sensor data. Every method except
 * `getGlobalConfiguration` is given the device id and the `RetrofitApiWrapper` to use as
 * arguments, so callers choose the wrapper on each call.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Single

interface DeviceConfigurationRepository {

  fun getGlobalConfiguration(): Single<ConfigScreen>

  fun fetchDeviceCapabilities(
    deviceId: Int,
    apiWrapper: RetrofitApiWrapper
  ): Single<DeviceCapabilities>

  fun sendCapabilityCommand(
    deviceId: Int,
    capabilityId: String,
    apiWrapper: RetrofitApiWrapper
  ): Single<Unit>

  fun updateDeviceCapability(
    deviceId: Int,
    capabilityId: String,
    value: Value,
    apiWrapper: RetrofitApiWrapper
  ): Single<Unit>

  fun updateDeviceCapabilities(
    deviceId: Int,
    capabilityUpdates: List<DeviceCapabilityUpdate>,
    apiWrapper: RetrofitApiWrapper
  ): Single<Unit>

  fun fetchRefreshStatus(
    deviceId: Int,
    apiWrapper: RetrofitApiWrapper
  ): Single<Int>

  fun fetchEnvironmentSensorDateTime(
    deviceId: Int,
    apiWrapper: RetrofitApiWrapper
  ): Single<List<DeviceCapability>>

  fun refreshEnvironmentSensorCapabilities(
    deviceId: Int,
    apiWrapper: RetrofitApiWrapper
  ): Single<Unit>
}
