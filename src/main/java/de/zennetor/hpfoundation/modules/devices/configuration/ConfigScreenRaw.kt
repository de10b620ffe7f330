/*
 * Holds a config screen as parsed and converts its header and body together into a ConfigScreen,
 * using one Context.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.content.Context


data class ConfigScreenRaw(val header: ConfigScreenHeaderRaw, val body: List<ConfigScreenBodyElementRaw>,
    val loadEnvSensor: Boolean = false,
    val pollEnvSensorDateTime: Boolean = false) {
    fun toConfigScreen(context: Context): ConfigScreen {
        // Body order is kept, an empty body maps to an empty list, and the two flags pass through
        // unchanged.
        return ConfigScreen(
            this.header.toConfigScreenHeader(context),
            body = this.body.map { it.toConfigScreenBodyElement(context) },
            loadEnvSensor, pollEnvSensorDateTime
        )
    }
}
