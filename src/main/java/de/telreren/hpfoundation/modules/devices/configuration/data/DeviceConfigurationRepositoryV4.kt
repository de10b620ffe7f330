/*
 * Implements the device configuration repository for API v4 by failing every operation with an
 * UnsupportedApiVersionException. Rx methods hand back an error Single or Flowable, suspend
 * methods return Result.failure, and the Flow throws when collected. coUpdateDeviceCapabilities
 * bridges to the Rx updateDeviceCapabilities on the injected dispatcher, and
 * coUpdateGatewayCapabilities goes through it with device id 0. Apart from that dispatcher, the
 * class holds no state.
 */
package de.telreren.hpfoundation.modules.devices.configuration.data

import de.telreren.core.model.deviceconfig.ConfigScreen
import de.telreren.core.model.deviceconfig.DeviceCapabilities
import de.telreren.core.model.deviceconfig.DeviceCapability
import de.telreren.core.model.deviceconfig.DeviceCapabilityUpdate
import de.telreren.core.model.deviceconfig.Value
import de.telreren.hpfoundation.common.UnsupportedApiVersionException
import de.telreren.hpfoundation.modules.devices.configuration.domain.repository.DeviceConfigurationRepository
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmErrorLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmHistoryLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLog
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * The injected dispatcher is used only by coUpdateDeviceCapabilities, where it hosts a blocking
 * wait.
 */
@Singleton
class DeviceConfigurationRepositoryV4 @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
) : DeviceConfigurationRepository {
    // A fresh exception on every access
    private val error: UnsupportedApiVersionException
        get() = UnsupportedApiVersionException(
            "Repository from API v4 doesn't support Device Configuration features!",
        )

    /**
     * The exception object is built when the method is called, but Single.error delivers it only
     * on subscription, so callers see it in onError rather than as a throw here.
     */
    override fun fetchEnvironmentSensorDateTime(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper,
    ): Single<List<DeviceCapability>> =
        Single.error(error)

    override fun refreshEnvironmentSensorCapabilities(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper,
    ): Single<Unit> =
        Single.error(error)

    /**
     * Flowable.error ends the stream at once, with no items before the error.
     */
    override fun refreshDeviceCapabilities(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper,
    ): Flowable<Unit> =
        Flowable.error(error)

    /**
     * Suspend variants report the error as a Result instead of throwing, so callers must check
     * isFailure.
     */
    override suspend fun coRefreshDeviceCapabilities(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper,
    ): Result<Unit> =
        Result.failure(error)

    override fun fetchRefreshStatus(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper,
    ): Single<Int> =
        Single.error(error)

    override fun fetchDeviceCapabilities(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper,
    ): Single<DeviceCapabilities> =
        Single.error(error)

    override fun updateDeviceCapability(
        deviceId: Int,
        capabilityId: String,
        value: Value,
        apiWrapper: RetrofitApiWrapper,
    ): Single<Unit> =
        Single.error(error)

    /**
     * The password, value and ids are ignored; nothing is sent anywhere.
     */
    override suspend fun coUpdateTyxalAlarmCapability(
        deviceId: Int,
        capabilityId: String,
        value: String,
        password: String,
        apiWrapper: RetrofitApiWrapper,
    ): Result<Unit> =
        Result.failure(error)

    override suspend fun coUpdateTyxalAlarmZoneCapability(
        deviceId: Int,
        zoneId: Int,
        capabilityId: String,
        value: String,
        password: String,
        apiWrapper: RetrofitApiWrapper,
    ): Result<Unit> =
        Result.failure(error)

    /**
     * Paging arguments such as startIndex and pageSize are not checked or used, so every page
     * request fails the same way.
     */
    override suspend fun coFetchTyxalAlarmHistoryLogs(
        deviceId: Int,
        type: TyxalAlarmHistoryLogType,
        startIndex: Int,
        pageSize: Int,
        apiWrapper: RetrofitApiWrapper,
    ): Result<List<TyxalAlarmLog>> =
        Result.failure(error)

    override suspend fun coFetchTyxalAlarmErrorLogs(
        deviceId: Int,
        type: TyxalAlarmErrorLogType,
        startIndex: Int,
        pageSize: Int,
        apiWrapper: RetrofitApiWrapper,
    ): Result<List<TyxalAlarmLog>> =
        Result.failure(error)

    override suspend fun coAcknowledgeTyxalErrorLogs(
        deviceId: Int,
        password: String,
        apiWrapper: RetrofitApiWrapper,
    ): Result<Unit> =
        Result.failure(error)

    /**
     * Fails the same way even though no device or api wrapper is involved.
     */
    override fun getGlobalConfiguration(): Single<ConfigScreen> =
        Single.error(error)

    override fun sendCapabilityCommand(
        deviceId: Int,
        capabilityId: String,
        apiWrapper: RetrofitApiWrapper,
    ): Single<Unit> =
        Single.error(error)

    /**
     * The flow builder is cold, so the throw runs only when a collector starts, and each
     * collection gets a new exception from the getter.
     */
    override fun getDeviceCapabilities(
        deviceId: Int,
    ): Flow<DeviceCapabilities> = flow {
        throw error
    }

    override fun updateDeviceCapabilities(
        deviceId: Int,
        capabilityUpdates: List<DeviceCapabilityUpdate>,
        apiWrapper: RetrofitApiWrapper,
    ): Single<Unit> =
        Single.error(error)

    override suspend fun coUpdateDeviceCapabilities(
        deviceId: Int,
        capabilityUpdates: List<DeviceCapabilityUpdate>,
        apiWrapper: RetrofitApiWrapper,
    ): Result<Unit> = withContext(ioDispatcher) {
        try {
            // blockingGet rethrows the Single's error synchronously, so the failure from
            // updateDeviceCapabilities reaches the catch blocks below.
            updateDeviceCapabilities(
                deviceId,
                capabilityUpdates,
                apiWrapper,
            ).blockingGet()
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being folded into a
            // Result; on the JVM, the coroutine CancellationException is this type.
            throw e
        } catch (e: Exception) {
            // Any other Exception, including the unsupported-version error, becomes a failed
            // Result; Throwables that are not Exceptions still propagate.
            Result.failure(e)
        }
    }

    /**
     * Gateway updates reuse the device path with device id 0, so the result is exactly that of
     * coUpdateDeviceCapabilities(0, ...).
     */
    override suspend fun coUpdateGatewayCapabilities(
        capabilityUpdates: List<DeviceCapabilityUpdate>,
        apiWrapper: RetrofitApiWrapper,
    ): Result<Unit> =
        coUpdateDeviceCapabilities(
            0,
            capabilityUpdates,
            apiWrapper,
        )
}
