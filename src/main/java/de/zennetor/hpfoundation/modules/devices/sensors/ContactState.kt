/*
 * Lists the contact states, each read and written by Jackson under a lowercase JSON name.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import com.fasterxml.jackson.annotation.JsonProperty

enum class ContactState {
    @JsonProperty("open")
    OPEN,

    @JsonProperty("closed")
    CLOSED,

    @JsonProperty("tilted")
    TILTED
}
