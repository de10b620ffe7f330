/*
 * Immutable group summary whose name, homogeneity flag and device count Jackson binds from
 * same-named JSON keys.
 */
package de.telreren.hpfoundation.modules.scenes.domain.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GroupActionInfo(
    @JsonProperty("name") val name: String,
    @JsonProperty("isHomogeneous") val isHomogeneous: Boolean,
    @JsonProperty("devicesCount") val devicesCount: Int,
)
