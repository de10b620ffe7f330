/*
 * Device identity and connection state; Jackson reads friendlyName from the JSON key
 * friendly_name.
 */
package de.telreren.core.model.gateway_management

import com.fasterxml.jackson.annotation.JsonProperty

data class DeviceInfo(
        val uid: String,
        val connected: Boolean,
        @JsonProperty("friendly_name")
        val friendlyName: String
)
