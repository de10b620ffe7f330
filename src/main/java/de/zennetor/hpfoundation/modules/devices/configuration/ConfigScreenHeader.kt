/*
 * Resolved configuration screen header whose title is an int resource id.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class ConfigScreenHeader(
        val title: Int,
        val infobox: Int?,
        val menu: ConfigScreenMenu?
)
