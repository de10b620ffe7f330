/*
 * Pairs a capability id with its Domain and an optional ValueDescription, which Jackson reads from
 * the "description" property.
 */
package de.telreren.core.model.deviceconfig

import com.fasterxml.jackson.annotation.JsonProperty

data class Capability(
        val id: String,
        val domain: Domain,
        @JsonProperty("description") val valueDescription: ValueDescription?
)
