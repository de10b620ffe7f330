package de.telreren.core.model.gateway_management

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Registration status of a homepilot.
 */
enum class RegisterStatus {
    /**
     * JSON uses the JsonProperty strings, not the constant names; UNKNOWN has no JSON name.
     */
    @JsonProperty("enabled")
    ALREADY_REGISTERED_ENABLED,

    @JsonProperty("disabled")
    ALREADY_REGISTERED_DISABLED,

    @JsonProperty("registration")
    REGISTRATION_IN_PROGRESS,

    @JsonProperty("idle")
    NOT_REGISTERED,

    /** Default value until a state has been retrieved */
    UNKNOWN,
}
