/*
 * Reads, refreshes and updates device capabilities through the V5 device-configuration API reached
 * via a RetrofitApiWrapper, and keeps the last fetched capabilities of each device in memory. The
 * Rx methods build the network chains, and the co-prefixed methods run those chains on the IO
 * dispatcher, block for the result, turn it into a Result and rethrow cancellation. Only
 * refreshDeviceCapabilities feeds the memory cache: it fetches and then calls updateCache, which
 * stores the value and pushes it into any StateFlow already handed out by getDeviceCapabilities.
 * Alarm and zone updates also turn an HTTP 500 body back into a response so that a denial can
 * become a typed error. Tyxal alarm log responses are mapped to domain log objects, and unknown
 * kinds are dropped as null.
 */
package de.telreren.hpfoundation.modules.devices.configuration.data

import android.app.Application
import com.fasterxml.jackson.databind.ObjectMapper
import de.telreren.core.common.extensions.logw
import de.telreren.core.model.deviceconfig.ConfigScreen
import de.telreren.core.model.deviceconfig.DeviceCapabilities
import de.telreren.core.model.deviceconfig.DeviceCapability
import de.telreren.core.model.deviceconfig.DeviceCapabilityUpdate
import de.telreren.core.model.deviceconfig.Value
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationV5Api.CapabilityListUpdateRequestV5
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationV5Api.CapabilityUpdateRequestV5
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationV5Api.CapabilityUpdateResponseV5
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationV5Api.RefreshCapabilityRequestV5
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationV5Api.TyxalAlarmEventLogHistoryValuesResponse
import de.telreren.hpfoundation.modules.devices.configuration.domain.repository.DeviceConfigurationRepository
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.DeviceDefect
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmAccessCodeLog
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmDeviceNoDefects
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmDeviceOriginatedLog
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmDeviceWithDefects
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmErrorLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmHistoryLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLog
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmProductLog
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmUserOriginatedLog
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmZoneLog
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.error.EnableTyxalAlarmDeniedError
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.error.EnableTyxalAlarmZoneDeniedError
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException

/**
 * As a singleton, one instance and therefore one pair of caches is shared by every caller, so
 * values fetched for a device are visible to all observers of that device.
 */
@Singleton
class DeviceConfigurationRepositoryV5 @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val objectMapper: ObjectMapper,
    private val applicationScope: CoroutineScope,
    currentSetupRepository: CurrentSetupRepository,
    private val context: Application,
    private val configProvider: DeviceConfigurationProvider
) : CurrentSetupAwareRepository(currentSetupRepository),
    DeviceConfigurationRepository {
    /**
     * Holds the last capabilities fetched per device id and seeds new flows. It is written only by
     * updateCache, and no code here removes entries, so a value stays until it is replaced.
     */
    private val deviceCapabilitiesCache = ConcurrentHashMap<Int, DeviceCapabilities>()
    /**
     * Holds one flow per device id. It is a plain HashMap, so every access goes through
     * synchronized(flowCache), and the same lock also covers the write to deviceCapabilitiesCache
     * in updateCache.
     */
    private val flowCache = hashMapOf<Int, MutableStateFlow<DeviceCapabilities?>>()

    /**
     * Asks the device to refresh its date and time, then reads all capabilities and keeps only
     * DATE_TIME_CFG and TIME_ZONE_CFG. The result goes straight to the caller and never passes
     * through updateCache, so observers of getDeviceCapabilities see no change. If neither
     * capability is present, the list is empty.
     */
    override fun fetchEnvironmentSensorDateTime(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<List<DeviceCapability>> {
        return apiWrapper.get(DeviceConfigurationV5Api::class.java)
            .refreshDeviceCapability(
                deviceId,
                RefreshCapabilityRequestV5("REQ_DATE_TIME_CMD")
            )
            .flatMap {
                // The fetch only starts after the refresh command is accepted. A rejected command
                // fails the Single with the server's error code and description.
                if (it.isOk) {
                    fetchDeviceCapabilities(deviceId, apiWrapper)
                } else {
                    Single.error(
                        Throwable(
                            "Failed to refresh environment sensor date and time, errorCode= ${it.errorCode}, errorDescription= ${it.errorDescription}"
                        )
                    )
                }
            }.map { deviceCapabilities -> deviceCapabilities.capabilities.filter { it.name == "DATE_TIME_CFG" || it.name == "TIME_ZONE_CFG" } }
    }

    /**
     * Sends three refresh commands one after another: sensor configuration, then sensor info, then
     * date and time. Each one is sent only after the previous response is ok. This only triggers
     * the refresh and fetches nothing; callers must read the capabilities afterwards.
     */
    override fun refreshEnvironmentSensorCapabilities(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        val api = apiWrapper.get(DeviceConfigurationV5Api::class.java)
        return api.refreshDeviceCapability(
            deviceId,
            RefreshCapabilityRequestV5("REQ_SENS_CFG_CMD")
        ).flatMap {
            // This block checks the response to REQ_SENS_CFG_CMD. Each later block checks the
            // command sent by the block before it, so the wording of each error names the step
            // that failed.
            if (it.isOk) {
                api.refreshDeviceCapability(
                    deviceId,
                    RefreshCapabilityRequestV5("REQ_SENS_INFO_CMD")
                )
            } else {
                Single.error(
                    Throwable(
                        "Failed to refresh environment sensor settings, errorCode= ${it.errorCode}, errorDescription= ${it.errorDescription}"
                    )
                )
            }
        }.flatMap {
            if (it.isOk) {
                api.refreshDeviceCapability(
                    deviceId,
                    RefreshCapabilityRequestV5("REQ_DATE_TIME_CMD")
                )
            } else {
                Single.error(
                    Throwable(
                        "Failed to refresh environment sensor readings, errorCode= ${it.errorCode}, errorDescription= ${it.errorDescription}"
                    )
                )
            }
        }.flatMap {
            // The last response is reduced to Unit, so a caller learns only that all three
            // commands were accepted.
            if (it.isOk) {
                Single.just(Unit)
            } else {
                Single.error(
                    Throwable(
                        "Failed to refresh environment sensor date & time, errorCode= ${it.errorCode}, errorDescription= ${it.errorDescription}"
                    )
                )
            }
        }
    }

    /**
     * Fetches the capabilities and stores them through updateCache. The Flowable emits one Unit
     * after the cache write, or an error if the fetch failed, in which case the cache is left as
     * it was.
     */
    override fun refreshDeviceCapabilities(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        return fetchDeviceCapabilities(deviceId, apiWrapper)
            .toFlowable()
            .flatMap { deviceCapabilities ->
                Flowable.fromCallable {
                    updateCache(deviceId, deviceCapabilities)
                }
            }
    }

    override suspend fun coRefreshDeviceCapabilities(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Result<Unit> {
        return withContext(ioDispatcher) {
            try {
                // blockingFirst waits for the single Unit. It blocks the IO dispatcher thread
                // rather than suspending.
                refreshDeviceCapabilities(deviceId, apiWrapper).blockingFirst().let {
                    Result.success(it)
                }
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Returns the raw status integer from the API. Any meaning of its values is left to the
     * caller.
     */
    override fun fetchRefreshStatus(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<Int> {
        return apiWrapper.get(DeviceConfigurationV5Api::class.java)
            .getRefreshCapabilityStatus(deviceId)
            .map {
                it.status
            }
    }

    override fun fetchDeviceCapabilities(
        deviceId: Int,
        apiWrapper: RetrofitApiWrapper
    ): Single<DeviceCapabilities> {
        return apiWrapper.get(DeviceConfigurationV5Api::class.java)
            .getDeviceCapabilities(deviceId)
            .map {
                // A response that arrives but is not ok is turned into an error. Throwing inside
                // map makes the Single fail instead of emitting a payload.
                if (!it.isOk) {
                    throw Throwable(
                        "Error while fetchDeviceCapabilities, deviceId= $deviceId, fetch error message= ${it.errorDescription}"
                    )
                }
                it.payload.device.asDeviceCapabilities
            }
    }

    /**
     * value.value must be non-null and is sent through toString. The !! runs while the request is
     * built, so a null throws from this call itself rather than through the returned Single.
     */
    override fun updateDeviceCapability(
        deviceId: Int,
        capabilityId: String,
        value: Value,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        return sendCapabilityUpdate(
            deviceId,
            CapabilityUpdateRequestV5(
                capabilityId,
                value.value!!.toString()
            ),
            apiWrapper
        ).map {
            Unit
        }
    }

    /**
     * Sends a password-protected capability update. Errors from sendCapabilityUpdate and from the
     * network are first caught into a Result.
     */
    override suspend fun coUpdateTyxalAlarmCapability(
        deviceId: Int,
        capabilityId: String,
        value: String,
        password: String,
        apiWrapper: RetrofitApiWrapper
    ): Result<Unit> = withContext(ioDispatcher) {
        // blockingGet rethrows RuntimeExceptions as they are and wraps other throwables, such as
        // the plain Throwable from sendCapabilityUpdate, in a RuntimeException. That is why
        // catching Exception is enough here.
        val response = try {
            Result.success(
                sendCapabilityUpdate(
                    deviceId,
                    CapabilityUpdateRequestV5(
                        capabilityId,
                        value,
                        password
                    ),
                    apiWrapper
                ).blockingGet()
            )
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Only an HTTP 500 is recovered into a parsed response. A 200 that is not ok already
        // failed inside sendCapabilityUpdate as a wrapped Throwable, so it stays a failure.
        // Because a normal success is always ok, the check below in practice applies to the
        // recovered 500 body, and a 500 body that parses as ok ends as success.
        return@withContext response.recoverCatching {
            recoverIfDenied(it)
        }.mapCatching {
            if (!it.isOk) {
                // Only a denied attempt to switch the alarm ON becomes
                // EnableTyxalAlarmDeniedError. A denied ALARM_CMD with any other value, and every
                // other non-ok body, become IllegalArgumentException.
                if (capabilityId == "ALARM_CMD" && value == "ON" && it.isDenied) {
                    throw EnableTyxalAlarmDeniedError
                } else {
                    throw IllegalArgumentException("Unsupported response= $it")
                }
            }
        }
    }

    /**
     * Works like coUpdateTyxalAlarmCapability, but the request targets one zone and a denial maps
     * to a zone-specific error.
     */
    override suspend fun coUpdateTyxalAlarmZoneCapability(
        deviceId: Int,
        zoneId: Int,
        capabilityId: String,
        value: String,
        password: String,
        apiWrapper: RetrofitApiWrapper
    ): Result<Unit> = withContext(ioDispatcher) {
        val response = try {
            // The API numbers zones one higher than the caller's zoneId. For example, zoneId 0 is
            // sent as [1], while the denial error below still carries the caller's 0.
            val zoneIds = listOf(zoneId + 1)
            Result.success(
                sendCapabilityUpdate(
                    deviceId,
                    CapabilityUpdateRequestV5(
                        capabilityId,
                        value,
                        password,
                        zoneIds
                    ),
                    apiWrapper
                ).blockingGet()
            )
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            Result.failure(e)
        }
        return@withContext response.recoverCatching {
            recoverIfDenied(it)
        }.mapCatching {
            if (!it.isOk) {
                // Only a denied ZONE_CMD with value ON becomes EnableTyxalAlarmZoneDeniedError.
                // Every other non-ok body becomes IllegalArgumentException.
                if (capabilityId == "ZONE_CMD" && value == "ON" && it.isDenied) {
                    throw EnableTyxalAlarmZoneDeniedError(zoneId)
                } else {
                    throw IllegalArgumentException("Unsupported response= $it")
                }
            }
        }
    }

    override suspend fun coFetchTyxalAlarmHistoryLogs(
        deviceId: Int,
        type: TyxalAlarmHistoryLogType,
        startIndex: Int,
        pageSize: Int,
        apiWrapper: RetrofitApiWrapper
    ): Result<List<TyxalAlarmLog>> =
        coFetchTyxalAlarmHistoryLogs(apiWrapper, deviceId, type, startIndex, pageSize)

    override suspend fun coFetchTyxalAlarmErrorLogs(
        deviceId: Int,
        type: TyxalAlarmErrorLogType,
        startIndex: Int,
        pageSize: Int,
        apiWrapper: RetrofitApiWrapper
    ): Result<List<TyxalAlarmLog>> =
        coFetchTyxalAlarmErrorLogs(apiWrapper, deviceId, type, startIndex, pageSize)

    override suspend fun coAcknowledgeTyxalErrorLogs(
        deviceId: Int,
        password: String,
        apiWrapper: RetrofitApiWrapper
    ): Result<Unit> =
        coAcknowledgeTyxalErrorLogs(apiWrapper, deviceId, password)

    /**
     * Sends a capability with a null value, so the capability id alone serves as a command. Like
     * updateDeviceCapability, it discards the response body once it is ok.
     */
    override fun sendCapabilityCommand(
        deviceId: Int,
        capabilityId: String,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        return sendCapabilityUpdate(
            deviceId,
            CapabilityUpdateRequestV5(capabilityId, null),
            apiWrapper
        ).map {
            Unit
        }
    }

    /**
     * Returns a read-only view of the device's flow. The flow is created on first request and
     * seeded from the cache, so it starts with the last fetched value, or null if nothing was
     * fetched yet. Later calls for the same id return views of the same flow.
     */
    override fun getDeviceCapabilities(deviceId: Int): Flow<DeviceCapabilities?> {
        // The lock shares its monitor with updateCache. A flow created here therefore either is
        // seeded with a value just written there, or exists before updateCache looks it up and so
        // receives the emission.
        val flow = synchronized(flowCache) {
            flowCache.getOrPut(deviceId) { MutableStateFlow(deviceCapabilitiesCache[deviceId]) }
        }
        return flow.asStateFlow()
    }

    /**
     * Sends all updates in one batch request. Updates without a value are sent with a null value
     * string. A non-ok response fails the Single, and the message includes the whole request list.
     */
    override fun updateDeviceCapabilities(
        deviceId: Int,
        capabilityUpdates: List<DeviceCapabilityUpdate>,
        apiWrapper: RetrofitApiWrapper
    ): Single<Unit> {
        val capabilityList = capabilityUpdates.map {
            CapabilityUpdateRequestV5(
                it.name,
                it.value?.asString()
            )
        }
        return apiWrapper.get(DeviceConfigurationV5Api::class.java)
            .updateDeviceCapabilities(
                deviceId,
                CapabilityListUpdateRequestV5(
                    capabilityList
                )
            ).map {
                if (!it.isOk) {
                    throw Throwable(
                        "Error while updating device capabilities, deviceId= $deviceId, capability list= $capabilityList, update error message= : ${it.errorDescription}"
                    )
                }
            }
    }

    override suspend fun coUpdateDeviceCapabilities(
        deviceId: Int,
        capabilityUpdates: List<DeviceCapabilityUpdate>,
        apiWrapper: RetrofitApiWrapper
    ): Result<Unit> = withContext(ioDispatcher) {
        return@withContext try {
            // blockingGet blocks the IO dispatcher thread until the batch request completes.
            updateDeviceCapabilities(deviceId, capabilityUpdates, apiWrapper).blockingGet().let {
                Result.success(it)
            }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun coUpdateGatewayCapabilities(
        capabilityUpdates: List<DeviceCapabilityUpdate>,
        apiWrapper: RetrofitApiWrapper
    ): Result<Unit> {
        // The gateway is addressed as device 0
        return coUpdateDeviceCapabilities(
            0,
            capabilityUpdates,
            apiWrapper
        )
    }

    /**
     * The raw configuration is converted only when the Single is subscribed to. Any exception
     * thrown during conversion reaches the subscriber as an error.
     */
    override fun getGlobalConfiguration(): Single<ConfigScreen> {
        return Single.fromCallable {
            configProvider.mainConfigScreenRaw.toConfigScreen(context)
        }
    }

    /**
     * Parses the body of an HTTP 500 as a capability response so the caller can inspect isOk and
     * isDenied. Every other error is rethrown unchanged. Inside recoverCatching, a failure to read
     * or parse the body also becomes the resulting failure.
     */
    private fun recoverIfDenied(error: Throwable): CapabilityUpdateResponseV5 {
        if (error is HttpException && error.code() == 500) {
            val content = error.response()?.errorBody()?.string()
            return objectMapper.readValue(content, CapabilityUpdateResponseV5::class.java)
        } else {
            throw error
        }
    }

    /**
     * Picks the log kind from the first predicate that matches, in the order user, device, device
     * without defects, and device with defects. Missing names and types default to an empty
     * string, and missing zones or defects default to an empty list.
     */
    fun mapToTyxalAlarmLog(
        response: TyxalAlarmEventLogHistoryValuesResponse,
        type: TyxalAlarmLogType
    ): TyxalAlarmLog? {
        return when {
            response.isUserOriginatedLog -> {
                TyxalAlarmUserOriginatedLog(
                    type,
                    response.event?.name ?: "",
                    response.event?.date,
                    response.event?.zones?.map { TyxalAlarmZoneLog(it.name) } ?: listOf(),
                    TyxalAlarmAccessCodeLog(
                        response.event?.accessCode?.role ?: ""
                    )
                )
            }

            response.isDeviceOriginatedLog -> {
                TyxalAlarmDeviceOriginatedLog(
                    type,
                    response.event?.name ?: "",
                    response.event?.date,
                    response.event?.zones?.map { TyxalAlarmZoneLog(it.name) } ?: listOf(),
                    TyxalAlarmProductLog(
                        response.event?.product.name,
                        response.event?.product?.typeShort ?: ""
                    )
                )
            }

            response.isDeviceWithNoDefectsLog -> {
                TyxalAlarmDeviceNoDefects(
                    type,
                    TyxalAlarmProductLog(
                        response.product.name,
                        response.product?.typeShort ?: ""
                    )
                )
            }

            response.isDeviceWithDefectsLog -> {
                TyxalAlarmDeviceWithDefects(
                    type,
                    TyxalAlarmProductLog(
                        response.product.name,
                        response.product?.typeShort ?: ""
                    ),
                    response.defects?.map { DeviceDefect(it) } ?: listOf()
                )
            }

            else -> {
                // Unknown kinds are logged and returned as null rather than failing, so callers
                // receive null for them.
                logw("Detected unsupported tyxal alarm log= $response, skiping...")
                null
            }
        }
    }

    /**
     * Shared by the single-capability updates. It fails the Single on any non-ok response with a
     * plain Throwable and otherwise passes the response through, so callers see only ok responses
     * on success.
     */
    private fun sendCapabilityUpdate(
        deviceId: Int,
        request: CapabilityUpdateRequestV5,
        apiWrapper: RetrofitApiWrapper
    ): Single<CapabilityUpdateResponseV5> {
        return apiWrapper.get(DeviceConfigurationV5Api::class.java)
            .updateDeviceCapability(deviceId, request)
            .map {
                if (!it.isOk) {
                    throw Throwable(
                        "Error while updating capability, deviceId= $deviceId, request= $request, update error message= ${it.errorDescription}"
                    )
                }
                it
            }
    }

    /**
     * Stores the value for later subscribers and pushes it to the device's flow if one exists. If
     * no flow exists yet, only the map changes, and the next getDeviceCapabilities call seeds the
     * new flow with this value.
     */
    private fun updateCache(deviceId: Int, deviceCapabilities: DeviceCapabilities): Unit = synchronized(flowCache) {
        deviceCapabilitiesCache[deviceId] = deviceCapabilities
        flowCache[deviceId]?.let { flow ->
            applicationScope.launch {
                // The emission runs in a coroutine launched in applicationScope. It can therefore
                // reach collectors after refreshDeviceCapabilities has already emitted its Unit.
                flow.emit(deviceCapabilities)
            }
        }
    }
}
