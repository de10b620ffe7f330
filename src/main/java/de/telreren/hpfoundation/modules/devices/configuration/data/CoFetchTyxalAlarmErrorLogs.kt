package de.telreren.hpfoundation.modules.devices.configuration.data

import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmErrorLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLog
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLogType
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import java.util.concurrent.CancellationException

/**
 * Retrieves a page of [TyxalAlarmLog] entries of type [TyxalAlarmLogType.ERRORS] for the specified [deviceId].
 *
 * The request is paginated by [startIndex] and [pageSize] and filters by the provided [type].
 */
internal suspend fun DeviceConfigurationRepositoryV5.coFetchTyxalAlarmErrorLogs(
    apiWrapper: RetrofitApiWrapper,
    deviceId: Int,
    type: TyxalAlarmErrorLogType,
    startIndex: Int,
    pageSize: Int
) : Result<List<TyxalAlarmLog>> {
    // Cancellation is rethrown, any other exception becomes a failed result
    val result: Result<DeviceConfigurationV5Api.TyxalAlarmEventLogsResponse> = try {
        // The filter is sent as whatever type.toString() returns, so changing that text changes
        // the request.
        Result.success(
            apiWrapper.get(DeviceConfigurationV5Api::class.java).getTyxalAlarmEventLogs(
                deviceId = deviceId,
                type = type.toString(),
                startIndex = startIndex,
                size = pageSize
            )
        )
    } catch (e: CancellationException) {
        // Rethrown so cancellation propagates rather than becoming a failed result.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
    return result.mapCatching { response ->
        if (response.isOK) {
            // Entries that mapToTyxalAlarmLog turns into null are dropped, so a page can hold
            // fewer than pageSize logs, and an empty history gives an empty success list.
            response.payload.history
                .mapNotNull { historyResponse ->
                    mapToTyxalAlarmLog(historyResponse.values, TyxalAlarmLogType.ERRORS)
                }
        } else {
            throw RuntimeException("errorCode= ${response.errorCode}, errorDescription= ${response.errorDescription}")
        }
    }
}
