/*
 * Carries the optional numeric id returned in a V5 payload.
 */
package de.zennetor.hpfoundation.modules.network

import com.fasterxml.jackson.annotation.JsonProperty

data class PayloadV5(
    @JsonProperty("id") val id: Int?
)
