package de.telreren.core.model.sensors

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * No constant stands for unknown; readings use a null state instead.
 */
enum class ContactState {
    // JSON values are lower case
    @JsonProperty("open") OPEN, @JsonProperty("closed") CLOSED, @JsonProperty("tilted") TILTED
}
