/*
 * TIMEZONE description whose pattern takes one integer via %d; formatting 2 yields "GMT +2".
 */
package de.telreren.core.model.deviceconfig

class TimeZoneDescription: ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.TIMEZONE

    val FORMAT_PATTERN: String = "GMT +%d"
}
