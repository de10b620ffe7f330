package de.telreren.hpfoundation.modules.devices.configuration.data

import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmHistoryLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLog
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLogType
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import java.util.concurrent.CancellationException

/**
 * Retrieves a page of [TyxalAlarmLog] entries of type [TyxalAlarmLogType.HISTORY] for the specified [deviceId].
 *
 * The request is paginated by [startIndex] and [pageSize] and filters by the provided [type].
 */
internal suspend fun DeviceConfigurationRepositoryV5.coFetchTyxalAlarmHistoryLogs(
    apiWrapper: RetrofitApiWrapper,
    deviceId: Int,
    type: TyxalAlarmHistoryLogType,
    startIndex: Int,
    pageSize: Int
) : Result<List<TyxalAlarmLog>> {
    // Cancellation is rethrown, any other exception becomes a failed result
    val result: Result<DeviceConfigurationV5Api.TyxalAlarmEventLogsResponse> = try {
        // Start and next come straight from startIndex and pageSize; the filter is the text of
        // type.toString().
        Result.success(
            apiWrapper.get(DeviceConfigurationV5Api::class.java).getTyxalAlarmEventLogs(
                deviceId = deviceId,
                type = type.toString(),
                startIndex = startIndex,
                size = pageSize
            )
        )
    } catch (e: CancellationException) {
        // Cancellation must escape, otherwise the catch below would swallow it as an ordinary
        // failure.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
    return result.mapCatching { response ->
        if (response.isOK) {
            // Entries mapped to null are skipped, so the returned list may be shorter than
            // pageSize even when more history exists.
            response.payload.history
                .mapNotNull { historyResponse ->
                    mapToTyxalAlarmLog(historyResponse.values, TyxalAlarmLogType.HISTORY)
                }
        } else {
            // Becomes a failed Result through mapCatching, holding the backend error code and
            // description.
            throw RuntimeException("errorCode= ${response.errorCode}, errorDescription= ${response.errorDescription}")
        }
    }
}
