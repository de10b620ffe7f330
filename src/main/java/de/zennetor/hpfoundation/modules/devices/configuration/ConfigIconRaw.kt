/*
 * Holds an icon type, capability reference and name, any of which may be null.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class ConfigIconRaw(
    val type: ConfigIconType?,
    val capabilityRef: String?,
    val name: String?
)
