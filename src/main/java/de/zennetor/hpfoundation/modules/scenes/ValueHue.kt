package de.zennetor.hpfoundation.modules.scenes

import com.fasterxml.jackson.annotation.JsonProperty

/** @param rgb Color in format 0xRRGGBB, e.g. 0xFF0000 is red. */
data class ValueHue(
    @JsonProperty("rgb")
    val rgb: String?,
    @JsonProperty("colorTemperature")
    val colorTemperature: Int?,
    /* value between 0 and 100 */
    @JsonProperty("brightness")
    val brightness: Int,
    @JsonProperty("on")
    val on: Boolean?
)
