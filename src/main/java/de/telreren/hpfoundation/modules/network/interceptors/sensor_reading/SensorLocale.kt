/*
 * The four label languages used by the sensor-reading tables.
 */
package de.telreren.hpfoundation.modules.network.interceptors.sensor_reading

enum class SensorLocale {
    DE,
    EN,
    FR,
    NL,
}
