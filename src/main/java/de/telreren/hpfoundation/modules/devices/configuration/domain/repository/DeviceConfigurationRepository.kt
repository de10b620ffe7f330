/*
 * Declares the contract for reading and changing device configuration: capability lists, the
 * global configuration screen, and paged logs plus password-protected settings for Tyxal alarm
 * devices. Most operations come in two styles, suspend functions returning Kotlin Result and
 * RxJava Single or Flowable streams, while stored capabilities are observed through a Flow.
 * Network operations receive their RetrofitApiWrapper on each call instead of holding one.
 */
package de.telreren.hpfoundation.modules.devices.configuration.domain.repository

import de.telreren.core.model.deviceconfig.ConfigScreen
import de.telreren.core.model.deviceconfig.DeviceCapabilities
import de.telreren.core.model.deviceconfig.DeviceCapability
import de.telreren.core.model.deviceconfig.DeviceCapabilityUpdate
import de.telreren.core.model.deviceconfig.Value
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmErrorLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmHistoryLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLog
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface DeviceConfigurationRepository {
    /**
     * Pages through history logs by startIndex and pageSize; the success value is a nullable list,
     * unlike the error-log variant, so callers must handle null apart from an empty list.
     */
    suspend fun coFetchTyxalAlarmHistoryLogs(
        deviceId: Int,
        type: TyxalAlarmHistoryLogType,
        startIndex: Int,
        pageSize: Int,
        apiWrapper: RetrofitApiWrapper
    ): Result<List<TyxalAlarmLog>?>

    suspend fun coFetchTyxalAlarmErrorLogs(
        deviceId: Int,
        type: TyxalAlarmErrorLogType,
        startIndex: Int,
        pageSize: Int,
        apiWrapper: RetrofitApiWrapper
    ): Result<List<TyxalAlarmLog>>

    /**
     * Acknowledging error logs needs the alarm password, as do both Tyxal capability updates
     * below.
     */
    suspend fun coAcknowledgeTyxalErrorLogs(
        deviceId: Int,
        password: String,
        apiWrapper: RetrofitApiWrapper
    ): Result<Unit>

    /**
     * Emits nullable capabilities, so collectors must handle a device with none stored; this and
     * getGlobalConfiguration take no RetrofitApiWrapper.
     */
    fun getDeviceCapabilities(deviceId: Int): Flow<DeviceCapabilities?>

    fun getGlobalConfiguration(): Single<ConfigScreen>

    suspend fun coRefreshDeviceCapabilities(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Result<Unit>

    suspend fun coUpdateDeviceCapabilities(
        deviceId: Int,
        capabilityUpdates: List<DeviceCapabilityUpdate>,
        apiWrapper: RetrofitApiWrapper
    ): Result<Unit>

    /**
     * Same update list as coUpdateDeviceCapabilities, but with no deviceId parameter.
     */
    suspend fun coUpdateGatewayCapabilities(
        capabilityUpdates: List<DeviceCapabilityUpdate>,
        apiWrapper: RetrofitApiWrapper
    ): Result<Unit>

    suspend fun coUpdateTyxalAlarmCapability(
        deviceId: Int,
        capabilityId: String,
        value: String,
        password: String,
        apiWrapper: RetrofitApiWrapper
    ): Result<Unit>

    /**
     * Zone-level counterpart of coUpdateTyxalAlarmCapability, addressed by both deviceId and
     * zoneId.
     */
    suspend fun coUpdateTyxalAlarmZoneCapability(
        deviceId: Int,
        zoneId: Int,
        capabilityId: String,
        value: String,
        password: String,
        apiWrapper: RetrofitApiWrapper
    ): Result<Unit>

    fun sendCapabilityCommand(
        deviceId: Int,
        capabilityId: String,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit>

    fun refreshDeviceCapabilities(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit>

    fun fetchRefreshStatus(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Int>

    fun fetchDeviceCapabilities(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<DeviceCapabilities>

    fun updateDeviceCapabilities(
        deviceId: Int,
        capabilityUpdates: List<DeviceCapabilityUpdate>,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit>

    /**
     * Single-capability form of updateDeviceCapabilities, taking a typed Value rather than the
     * String values of the Tyxal update methods.
     */
    fun updateDeviceCapability(
        deviceId: Int,
        capabilityId: String,
        value: Value,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit>

    fun fetchEnvironmentSensorDateTime(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<List<DeviceCapability>>

    fun refreshEnvironmentSensorCapabilities(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit>
}
