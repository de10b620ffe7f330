/*
 * Icon settings in which the type, the capability reference and the name may each be null.
 */
package de.telreren.core.model.deviceconfig

data class ConfigIcon(
        val type: ConfigIconType?,
        val capabilityRef: String?,
        val name: String?
)
