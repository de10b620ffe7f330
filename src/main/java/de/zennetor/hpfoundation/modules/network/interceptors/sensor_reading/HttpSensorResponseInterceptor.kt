/*
 * Sends the request unchanged, then rewrites responses to successful GET requests whose URI
 * contains the sensor-reading fragment. Their body is parsed as JSON into SensorRawReading, turned
 * into a reading by SensorRawReadingParser, and written back as a new JSON body. All other
 * responses pass through untouched.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading

import com.fasterxml.jackson.databind.ObjectMapper

import de.zennetor.hpcommons.extensions.extractUri
import de.zennetor.hpfoundation.modules.network.isGet

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Replaces the raw body of HomePilot #deviceajax.do responses by a json-serialized
 * [de.zennetor.hpfoundation.modules.devices.sensors.SensorReading].
 */
class HttpSensorResponseInterceptor(
    private val mapper: ObjectMapper,
    private val sensorRawReadingParser: SensorRawReadingParser,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request = request)
        // Unsuccessful responses keep their original body, because the rewrite only runs when
        // isSuccessful is true.
        return if (response.isSuccessful && request.isGetSensorReadingRequest()) response.handleRawSensorResponse() else response
    }

    private fun Response.handleRawSensorResponse(): Response {
        val sensorReadingResponseBody = this.getSensorReadingResponseBody()
        // newBuilder keeps the status and headers; only the body is swapped.
        return this.newBuilder()
            .body(sensorReadingResponseBody)
            .build()
    }

    /**
     * #deviceajax.do
     *
     * Parses the raw reading and serializes the resulting sensor reading as json.
     */
    private fun Response.getSensorReadingResponseBody(): ResponseBody {
        // This consumes the original body stream. If the content does not fit SensorRawReading,
        // readValue throws, and the exception leaves intercept.
        val raw = mapper.readValue(
            this.body?.byteStream(), SensorRawReading::class.java
        )

        val sensorReading = sensorRawReadingParser.getSensorReading(raw)
        val json = mapper.writeValueAsString(sensorReading)
        // The content type is always UTF-8 JSON, whatever the original response declared.
        return json.toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * This is a plain substring test, so the fragment must appear exactly. For example, a URI
     * string containing deviceajax.do?x=1&meter=5 would not match.
     */
    private fun Request.isGetSensorReadingRequest() =
        isGet() && this.url.extractUri().contains(SENSOR_READING_URI_FRAGMENT)

    companion object {
        private const val SENSOR_READING_URI_FRAGMENT = "deviceajax.do?meter="
    }
}
