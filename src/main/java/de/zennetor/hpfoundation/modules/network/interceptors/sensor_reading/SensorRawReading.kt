/*
 * Holds a raw sensor response as a list of string maps and looks values up by key.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading

import de.zennetor.hpfoundation.modules.network.ResponseStatusV4

data class SensorRawReading(val response: String,
                            val status: ResponseStatusV4,
                            val data: List<HashMap<String, String>>) {

    fun getValueOfOrNull(key: String) = try { getValueOf(key) } catch (ie: IllegalStateException) { null }

    /**
     * The first map that holds the key wins. A missing key makes error throw
     * IllegalStateException, which getValueOfOrNull turns into null.
     */
    fun getValueOf(key: String) = data.asSequence().mapNotNull { it[key] }.firstOrNull()
            ?: error("No value of key=$key in SensorRawReading!")
}
