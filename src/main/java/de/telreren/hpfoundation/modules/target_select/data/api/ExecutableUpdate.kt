/*
 * Describes one executable update as a Jackson JSON object, where only id and type are required
 * and the other four fields are nullable.
 */
package de.telreren.hpfoundation.modules.target_select.data.api

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType

/**
 * Null fields are left out of the serialized JSON entirely rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ExecutableUpdate(
    @JsonProperty("id") val id: Int,
    @JsonProperty("type") val type: ExecutableType,
    @JsonProperty("execution_order") val execOrder: Int?,
    @JsonProperty("capability_list") val capabilities: List<ExecutableCapability>?,
    @JsonProperty("capability_type") val capabilityType: String?,
    @JsonProperty("values") val values: List<String>?
)
