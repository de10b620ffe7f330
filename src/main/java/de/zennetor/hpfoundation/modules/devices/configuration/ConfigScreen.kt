/*
 * Holds one configuration screen as a header, body elements and two environment-sensor flags.
 * updateValues rebuilds it with each body element refreshed from a DeviceCapabilities snapshot,
 * and isVisible then reports whether any refreshed element remains shown.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class ConfigScreen(
    val header: ConfigScreenHeader,
    val body: List<ConfigScreenBodyElement>,
    val loadEnvSensor: Boolean,
    val pollEnvSensorDateTime: Boolean,
) {

    companion object {
        fun nullConfigScreen(): ConfigScreen {
            // The empty body makes isVisible of this screen return false.
            return ConfigScreen(ConfigScreenHeader(-1, null, null), listOf(), loadEnvSensor = false, pollEnvSensorDateTime = false)
        }
    }

    fun isVisible(): Boolean {
        return body.any { it.isVisible }
    }

    fun updateValues(deviceCapabilities: DeviceCapabilities): ConfigScreen {
        val updatedBodyElements: List<ConfigScreenBodyElement> = this.body.map { it.updateValues(deviceCapabilities) }
        return ConfigScreen(header, updatedBodyElements, loadEnvSensor, pollEnvSensorDateTime)
    }
}
