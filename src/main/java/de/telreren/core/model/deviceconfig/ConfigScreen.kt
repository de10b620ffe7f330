/*
 * Holds one device configuration screen, whose updateValues returns a copy with every body element
 * refreshed from the device capabilities.
 */
package de.telreren.core.model.deviceconfig

data class ConfigScreen(
    val header: ConfigScreenHeader,
    val body: List<ConfigScreenBodyElement>,
    val loadEnvSensor: Boolean,
    val pollEnvSensorDateTime: Boolean) {

    fun updateValues(deviceCapabilities: DeviceCapabilities): ConfigScreen {
        return this.copy(body = this.body.map {
            it.updateValues(deviceCapabilities)
        })
    }
    /**
     * Computed at construction, so each copy made by updateValues recomputes it; an empty body
     * gives false.
     */
    val isVisible: Boolean = this.body.any { it.isVisible }

    companion object {
        fun nullConfigScreen(): ConfigScreen {
            // The empty body makes this placeholder screen invisible.
            return ConfigScreen(ConfigScreenHeader(-1, null, null), emptyList(), false, false)
        }
    }
}
