/*
 * Lists the four languages that sensor labels are recognised in.
 */
package de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading

enum class SensorLocale {
    DE, EN, FR, NL
}
