/*
 * Lists the gateway platform kinds, mapped by Jackson from the lower-case names in each
 * @JsonProperty.
 */
package de.telreren.core.model.gateway_management

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * UNKNOWN_PLATFORM has no JSON name and is HomePilot's default platformType.
 */
enum class HpPlatformType {
    @JsonProperty("homepilot")
    HOME_PILOT_PLATFORM,

    @JsonProperty("hpgateway")
    HPGATEWAY_PLATFORM,

    @JsonProperty("bridge")
    BRIDGE_PLATFORM,

    @JsonProperty("rdmgateway")
    RDMGATEWAY_PLATFORM,

    @JsonProperty("rdmbridge")
    RDMBRIDGE_PLATFORM,

    /** Represents an unknown platform type. */
    UNKNOWN_PLATFORM
}
