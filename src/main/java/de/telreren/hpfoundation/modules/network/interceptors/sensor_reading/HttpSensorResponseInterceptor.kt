/*
 * Rewrites successful GET responses for sensor-reading URLs. The raw body is read with Jackson
 * into SensorRawReading, turned into a SensorReading by SensorRawReadingParser, and written back
 * as UTF-8 JSON, so later code gets the parsed model instead of the server format. All other
 * requests and responses pass through unchanged.
 */
package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading

import com.fasterxml.jackson.databind.ObjectMapper

import de.telreren.core.common.extensions.extractUri
import de.telreren.core.model.sensors.SensorReading
import de.telreren.hpfoundation.modules.network.isGet

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class HttpSensorResponseInterceptor(
    private val mapper: ObjectMapper,
    private val sensorRawReadingParser: SensorRawReadingParser
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)
        // Both conditions must hold, so an error response for a sensor URL keeps its original
        // body.
        return if (originalResponse.isSuccessful && request.isGetSensorReadingRequest()) {
            originalResponse.handleRawSensorResponse()
        } else originalResponse
    }

    private fun Response.handleRawSensorResponse(): Response {
        return newBuilder()
            .body(getSensorReadingResponseBody())
            .build()
    }

    private fun Response.getSensorReadingResponseBody(): ResponseBody {
        // Any Jackson or parser exception here propagates out of intercept and fails the call.
        val sensorRawReading: SensorRawReading = mapper.readValue(body?.byteStream(), SensorRawReading::class.java)
        val sensorReading: SensorReading = sensorRawReadingParser.getSensorReading(sensorRawReading)
        return mapper.writeValueAsString(sensorReading)
            .toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    private fun Request.isGetSensorReadingRequest(): Boolean {
        // This is a substring match on the extracted URI, so any meter value after the fragment
        // qualifies, for example deviceajax.do?meter=12.
        return this.isGet() &&
                this.url.extractUri().contains(SENSOR_READING_URI_FRAGMENT)
    }

    companion object {
        private const val SENSOR_READING_URI_FRAGMENT = "deviceajax.do?meter="
    }
}
