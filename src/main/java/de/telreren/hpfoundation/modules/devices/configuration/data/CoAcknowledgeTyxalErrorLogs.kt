package de.telreren.hpfoundation.modules.devices.configuration.data

import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import java.util.concurrent.CancellationException

/**
 * Acknowledges device error logs on the backend.
 *
 * Uses [DeviceConfigurationV5Api.acknowledgeTyxalErrorLogs] to send the provided [password]
 * together with the [deviceId] and maps the response into a [Result].
 *
 * @return A [Result] indicating success or failure of the operation.
 */
internal suspend fun DeviceConfigurationRepositoryV5.coAcknowledgeTyxalErrorLogs(
    apiWrapper: RetrofitApiWrapper,
    deviceId: Int,
    password: String
) : Result<Unit> {
    // Cancellation is rethrown, any other exception becomes a failed result
    val result: Result<DeviceConfigurationV5Api.CapabilityUpdateResponseV5> = try {
        Result.success(
            apiWrapper.get(DeviceConfigurationV5Api::class.java).acknowledgeTyxalErrorLogs(
                deviceId = deviceId,
                request = DeviceConfigurationV5Api.AcknowledgeTyxalErrorLogsRequestV5(
                    password = password
                )
            )
        )
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the calling coroutine keeps propagating instead of being
        // reported as a failed acknowledgement.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
    return result.mapCatching { response ->
        if (response.isOk) {
            // everything went fine
        } else {
            // Thrown inside mapCatching, so a non-OK response becomes a failed Result carrying the
            // backend error code and description, while a transport failure from above passes
            // through unchanged.
            throw RuntimeException("errorCode= ${response.errorCode}, errorDescription= ${response.errorDescription}")
        }
    }
}
