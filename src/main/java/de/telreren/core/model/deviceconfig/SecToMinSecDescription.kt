package de.telreren.core.model.deviceconfig

class SecToMinSecDescription : ValueDescription{
    /**
     * The pattern below gives minutes and seconds as two digits each, e.g. "02:05".
     */
    override val type: ValueDescriptionType = ValueDescriptionType.SEC_TO_MINSEC
    // pattern string for formatting #string -> time
    val FORMAT_PATTERN = "mm:ss"
}
